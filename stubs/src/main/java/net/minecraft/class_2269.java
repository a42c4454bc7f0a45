// Stand-in for Minecraft's AbstractButtonBlock (class_2269): its scheduled tick releases a pressed button.
package net.minecraft;

public abstract class class_2269 extends class_2248 {
    protected class_2269(boolean wooden, class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12484);
    }

    /**
     * Only unpowers; Minecraft also plays the click-off sound and updates neighbors.
     */
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(class_2741.field_12484)) {
            world.method_8652(pos, state.method_11657(class_2741.field_12484, false), 3);
        }
    }
}
