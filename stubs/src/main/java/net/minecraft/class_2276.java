// Stand-in for Minecraft's CarvedPumpkinBlock (class_2276): onBlockAdded runs the mixin handlers injected at its head.
package net.minecraft;

import net.fabricmc.loader.Loader;

public class class_2276 extends class_2383 {
    public static final class_2769<class_2350> field_10748 = field_11177;

    public class_2276(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10748);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return method_9564().method_11657(field_10748, ctx.method_8042().method_10153());
    }

    /**
     * Runs only injected head handlers; Minecraft's own golem building check does not happen here.
     */
    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        Loader.head(class_2276.class, "method_9615", state, world, pos, oldState, notify);
    }
}
