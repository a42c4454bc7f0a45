// Stand-in for Minecraft's SwimGoal (class_1347): jumps while in water.
package net.minecraft;

import java.util.EnumSet;

public class class_1347 extends class_1352 {
    private final class_1308 mob;

    public class_1347(class_1308 mob) {
        this.mob = mob;
        method_6265(EnumSet.of(class_1352.class_4134.JUMP));
    }

    @Override
    public boolean method_6264() {
        // Tests only the block at the feet for water, whereas Minecraft uses fluid height and also
        // counts lava.
        return mob.field_6002.method_8320(mob.method_24515()).method_27852(class_2246.field_10382);
    }

    @Override
    public void method_6268() {
        mob.method_5993().method_6233();
    }
}
