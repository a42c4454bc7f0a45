// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;

/**
 * These attributes carry only a name, with none of Minecraft's default values or clamping ranges.
 */
public class class_5134 {
    public static final class_1320 field_23716 = new class_1320("generic.max_health");
    public static final class_1320 field_23717 = new class_1320("generic.follow_range");
    public static final class_1320 field_23719 = new class_1320("generic.movement_speed");
    public static final class_1320 field_23720 = new class_1320("generic.flying_speed");
    public static final class_1320 field_23721 = new class_1320("generic.attack_damage");
}
