// Stand-in for Minecraft's WanderAroundGoal (class_1379): now and then walks to a random spot within 10 blocks on its level.
package net.minecraft;

import java.util.EnumSet;

public class class_1379 extends class_1352 {
    protected final class_1314 mob;
    private final double speed;

    public class_1379(class_1314 mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return mob.method_5942().method_6357() && mob.method_6051().method_43048(120) == 0;
    }

    @Override
    public boolean method_6266() {
        return mob.method_5942().method_23966();
    }

    @Override
    public void method_6269() {
        class_243 target = class_5530.method_31504(mob, 10, 0, 0, 0, 0, 0);
        mob.method_5942().startMovingTo(target.field_1352, target.field_1351, target.field_1350, speed);
    }
}
