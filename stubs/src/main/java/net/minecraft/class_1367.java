// Stand-in for Minecraft's MoveToTargetPosGoal (class_1367): finds the nearest target block in range and walks to it.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1367 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;
    private final int range;
    private final int maxYDifference;
    protected int field_6517;
    protected class_2338 field_6512 = new class_2338(0, 0, 0);
    private int cooldown;
    private boolean reached;

    public class_1367(class_1314 mob, double speed, int range, int maxYDifference) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.maxYDifference = maxYDifference;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.JUMP));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        cooldown = method_6293(mob);
        class_2338 origin = mob.method_24515();
        class_2338 best = null;
        for (int dx = -range; dx <= range; dx++) {
            for (int dy = -maxYDifference; dy <= maxYDifference; dy++) {
                for (int dz = -range; dz <= range; dz++) {
                    class_2338 pos = origin.add(dx, dy, dz);
                    // Takes the nearest matching block over the whole box, without Minecraft's
                    // walk-range check.
                    if ((best == null || origin.method_10262(pos) < origin.method_10262(best)) && method_6296(mob.field_6002, pos)) best = pos;
                }
            }
        }
        if (best != null) field_6512 = best;
        return best != null;
    }

    @Override
    public boolean method_6266() {
        // Sets no lower bound on the counter, whereas Minecraft also ends the goal after a random
        // wait once the mob sits at the target.
        return field_6517 <= 1200 && method_6296(mob.field_6002, field_6512);
    }

    @Override
    public void method_6269() {
        field_6517 = 0;
        startMovingToTarget();
    }

    @Override
    public void method_6268() {
        reached = method_30953().center().method_1022(mob.method_19538()) < method_6291();
        if (reached) {
            field_6517--;
        } else {
            field_6517++;
            if (method_6294()) startMovingToTarget();
        }
    }

    private void startMovingToTarget() {
        class_2338 target = method_30953();
        mob.method_5942().startMovingTo(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5, speed);
    }

    protected int method_6293(class_1314 mob) {
        return 200 + mob.method_6051().method_43048(200);
    }

    public double method_6291() {
        return 1.0;
    }

    protected class_2338 method_30953() {
        return field_6512.method_10084();
    }

    public boolean method_6294() {
        return field_6517 % 40 == 0;
    }

    protected boolean method_6295() {
        return reached;
    }

    protected abstract boolean method_6296(class_4538 world, class_2338 pos);
}
