// Stand-in for Minecraft's LookAtEntityGoal (class_1361): now and then looks at the nearest entity of a type in range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1309 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_1352.class_4134.LOOK));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_6051().method_43048(50) != 0) return false;
        // Picks the closest match in a cube around the mob, without Minecraft's preference for the
        // mob's current attack target.
        target = mob.field_6002.method_8390(targetType, mob.method_5829().method_1009(range, range, range), e -> e != mob).stream()
                .min(Comparator.comparingDouble(e -> e.method_19538().method_1022(mob.method_19538()))).orElse(null);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target.method_5805() && target.method_19538().method_1022(mob.method_19538()) <= range && lookTime > 0;
    }

    @Override
    public void method_6269() {
        lookTime = 40 + mob.method_6051().method_43048(40);
    }

    @Override
    public void method_6268() {
        lookTime--;
        mob.method_5988().method_6230(target.method_23317(), target.method_23320(), target.method_23321(), 10.0F, mob.method_5978());
    }
}
