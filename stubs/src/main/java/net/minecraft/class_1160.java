// Stand-in for Minecraft's Vec3f (class_1160): the two axes the mod turns about.
package net.minecraft;

public record class_1160(float x, float y, float z) {
    public static final class_1160 field_20703 = new class_1160(1, 0, 0);
    public static final class_1160 field_20707 = new class_1160(0, 0, 1);

    public class_1158 method_23214(float degrees) {
        return new class_1158(x * degrees, y * degrees, z * degrees, true);
    }
}
