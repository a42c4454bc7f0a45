// Stand-in for Minecraft's AboveGroundTargeting (class_5533): a random position within the ranges around the mob.
package net.minecraft;

public class class_5533 {
    public static class_243 method_31524(class_1314 mob, int horizontalRange, int verticalRange, double directionX, double directionZ, float angle, int maxAboveSolid, int minAboveSolid) {
        return class_5530.method_31504(mob, horizontalRange, verticalRange, 0, directionX, directionZ, angle);
    }
}
