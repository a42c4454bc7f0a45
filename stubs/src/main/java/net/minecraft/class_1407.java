// Stand-in for Minecraft's BirdNavigation (class_1407): flies in the same straight lines; door flags are kept but not used.
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 mob, class_1937 world) {
        super(mob, world);
    }

    public void method_6332(boolean canPathThroughDoors) {
    }

    public void method_6331(boolean canEnterOpenDoors) {
    }
}
