// Stand-in for Minecraft's NoPenaltySolidTargeting (class_5530): a random position within the ranges around the mob.
package net.minecraft;

public class class_5530 {
    public static class_243 method_31504(class_1314 mob, int horizontalRange, int verticalRange, int startHeight, double directionX, double directionZ, double angleRange) {
        class_5819 random = mob.method_6051();
        return mob.method_19538().method_1031(random.method_43048(2 * horizontalRange + 1) - horizontalRange,
                random.method_43048(2 * verticalRange + 1) - verticalRange, random.method_43048(2 * horizontalRange + 1) - horizontalRange);
    }
}
