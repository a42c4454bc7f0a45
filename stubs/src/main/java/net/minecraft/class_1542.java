// Stand-in for Minecraft's ItemEntity (class_1542): a dropped stack, its thrower and pickup delay.
package net.minecraft;

import java.util.UUID;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private UUID thrower;
    public int pickupDelay;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(class_1299.ITEM, world);
        method_23327(x, y, z);
        this.stack = stack;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Unlike Minecraft, a delay of 32767 still counts down here.
        if (pickupDelay > 0) pickupDelay--;
    }

    public boolean method_6977() {
        return pickupDelay > 0;
    }

    public UUID method_6978() {
        return thrower;
    }

    public void method_6981(UUID thrower) {
        this.thrower = thrower;
    }

    public class_1799 method_6983() {
        return stack;
    }
}
