// Stand-in for Minecraft's LookAroundGoal (class_1376): now and then looks in a random direction for a while.
package net.minecraft;

import java.util.EnumSet;

public class class_1376 extends class_1352 {
    private final class_1308 mob;
    private double angle;
    private int lookTime;

    public class_1376(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        return mob.method_6051().method_43048(50) == 0;
    }

    /**
     * Ends once lookTime reaches zero; Minecraft's goal continues while lookTime >= 0, one tick
     * longer.
     */
    @Override
    public boolean method_6266() {
        return lookTime > 0;
    }

    @Override
    public void method_6269() {
        angle = Math.PI * 2 * mob.method_6051().nextDouble();
        lookTime = 20 + mob.method_6051().method_43048(20);
    }

    @Override
    public void method_6268() {
        lookTime--;
        mob.method_5988().method_6230(mob.method_23317() + Math.cos(angle), mob.method_23320(), mob.method_23321() + Math.sin(angle), 10.0F, mob.method_5978());
    }
}
