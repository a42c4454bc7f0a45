// Stand-in for Minecraft's MoveControl (class_1335): one step straight toward the target it was last given, at speed times the mob's movement speed.
package net.minecraft;

public class class_1335 {
    protected final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void moveTo(class_243 target, double speed) {
        this.target = target;
        this.speed = speed;
    }

    public void method_6240() {
        if (target == null) return;
        double step = speed * mob.attribute(class_5134.field_23719);
        mob.method_6125((float) step);
        class_243 offset = target.method_1031(-mob.method_23317(), -mob.method_23318(), -mob.method_23321());
        mob.method_36456((float) Math.toDegrees(Math.atan2(offset.field_1350, offset.field_1352)) - 90.0F);
        class_243 move = offset.method_1033() <= step ? offset : offset.method_1029();
        double scale = offset.method_1033() <= step ? 1 : step;
        // Moves the position itself with no collision or gravity, whereas Minecraft sets forward
        // speed and leaves the motion to physics.
        mob.method_23327(mob.method_23317() + move.field_1352 * scale, mob.method_23318() + move.field_1351 * scale, mob.method_23321() + move.field_1350 * scale);
        target = null;
    }
}
