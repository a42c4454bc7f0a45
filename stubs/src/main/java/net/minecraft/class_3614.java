// Stand-in for Minecraft's Material (class_3614): the materials the mod's blocks are made of.
package net.minecraft;

public class class_3614 {
    public static final class_3614 field_15935 = new class_3614();
    public static final class_3614 field_15953 = new class_3614();
    public static final class_3614 field_15932 = new class_3614();
    public static final class_3614 field_15914 = new class_3614();
}
