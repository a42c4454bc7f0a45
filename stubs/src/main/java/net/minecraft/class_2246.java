// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod, the host and the tests use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = block(false);
    public static final class_2248 field_10543 = block(false);
    public static final class_2248 field_10243 = block(false);
    public static final class_2248 field_10382 = block(false);
    public static final class_2248 field_10164 = block(false);
    public static final class_2248 field_9987 = block(true);
    public static final class_2248 field_10179 = block(true);
    public static final class_2248 field_27119 = block(true);
    public static final class_2248 field_27124 = block(true);
    public static final class_2248 field_27133 = block(true);
    public static final class_2248 field_27138 = block(true);
    public static final class_2248 field_27165 = block(true);
    public static final class_2248 STONE = block(true);
    public static final class_2248 CARVED_PUMPKIN = new class_2276(class_4970.class_2251.method_9637(class_3614.field_15935));

    /**
     * Every block here but the pumpkin shares one material, solid or not; Minecraft's blocks have
     * their own materials and settings.
     */
    private static class_2248 block(boolean solid) {
        class_4970.class_2251 settings = class_4970.class_2251.method_9637(class_3614.field_15914);
        return new class_2248(solid ? settings : settings.method_9634());
    }
}
