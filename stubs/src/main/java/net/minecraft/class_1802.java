// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod uses, and an axe.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(new class_1792.class_1793().named("air"));
    public static final class_1792 field_8377 = new class_1792(new class_1792.class_1793().named("diamond_pickaxe").maxCount(1));
    public static final class_1792 field_8403 = new class_1792(new class_1792.class_1793().named("iron_pickaxe").maxCount(1));
    public static final class_1792 field_8436 = new class_1792(new class_1792.class_1793().named("splash_potion").maxCount(1));
    public static final class_1792 field_8719 = new class_1792(new class_1792.class_1793().named("lead"));
    public static final class_1792 field_20414 = new class_1792(new class_1792.class_1793().named("honeycomb"));
    public static final class_1792 IRON_AXE = new class_1743(new class_1792.class_1793().named("iron_axe"));
}
