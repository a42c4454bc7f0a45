// Stand-in for Minecraft's EntityNavigation (class_1408): a straight line to the target, handed to the move control step by step.
package net.minecraft;

public class class_1408 {
    protected final class_1308 mob;
    protected final class_1937 field_6677;
    private class_11 path;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) {
        this.mob = mob;
        this.field_6677 = world;
    }

    /**
     * Accepts every position, whereas Minecraft requires a solid block beneath, so a path is built
     * to any target; the distance argument below is ignored too.
     */
    public boolean method_6333(class_2338 pos) {
        return true;
    }

    private class_11 pathTo(class_243 target) {
        return method_6333(new class_2338(target)) ? new class_11(target) : null;
    }

    public class_11 method_6348(class_2338 pos, int distance) {
        return pathTo(new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5));
    }

    public boolean method_6334(class_11 path, double speed) {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6334(pathTo(entity.method_19538()), speed);
    }

    public boolean startMovingTo(double x, double y, double z, double speed) {
        return method_6334(pathTo(new class_243(x, y, z)), speed);
    }

    public void method_6354(boolean canSwim) {
    }

    public void method_6360() {
        if (path == null) return;
        if (mob.method_19538().method_1022(path.target()) < 0.5) {
            path = null;
        } else {
            mob.getMoveControl().moveTo(path.target(), speed);
        }
    }

    public boolean method_6357() {
        return path == null;
    }

    public boolean method_23966() {
        return path != null;
    }
}
