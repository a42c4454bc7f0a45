// Stand-in for Minecraft's LookControl (class_1333): turns the head toward the point it was given.
package net.minecraft;

public class class_1333 {
    protected final class_1308 mob;
    private class_243 target;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        target = new class_243(x, y, z);
    }

    /**
     * Snaps the head at once, ignoring both turn limits, which Minecraft applies per tick.
     */
    public void method_6231() {
        if (target == null) return;
        class_243 offset = target.method_1031(-mob.method_23317(), -mob.method_23320(), -mob.method_23321());
        mob.method_5847((float) Math.toDegrees(Math.atan2(offset.field_1350, offset.field_1352)) - 90.0F);
        mob.pitch = (float) -Math.toDegrees(Math.atan2(offset.field_1351, Math.hypot(offset.field_1352, offset.field_1350)));
        target = null;
    }
}
