// Stand-in for Minecraft's Properties (class_2741).
package net.minecraft;

import java.util.List;

public class class_2741 {
    public static final class_2769<Boolean> field_12484 = new class_2769<>("powered", List.of(false, true));
}
