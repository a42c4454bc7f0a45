// Stand-in for Minecraft's HorizontalFacingBlock (class_2383).
package net.minecraft;

import java.util.List;

public abstract class class_2383 extends class_2248 {
    public static final class_2769<class_2350> field_11177 = new class_2769<>("facing", List.of(class_2350.NORTH, class_2350.EAST, class_2350.SOUTH, class_2350.WEST));

    protected class_2383(class_4970.class_2251 settings) {
        super(settings);
    }
}
