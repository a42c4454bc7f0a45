// Stand-in for Minecraft's Direction (class_2350): the four horizontal directions.
package net.minecraft;

public enum class_2350 {
    SOUTH, WEST, NORTH, EAST;

    public float method_10144() {
        return ordinal() * 90;
    }

    public class_2350 method_10153() {
        return values()[(ordinal() + 2) % 4];
    }

    public static class_2350 fromRotation(double yaw) {
        return values()[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }
}
