// Stand-in for Minecraft's ItemRenderer (class_918): records each non-empty stack it is asked to draw.
package net.minecraft;

public class class_918 {
    private static final class_1921 ITEM = new class_1921("item", null);

    public void method_23178(class_1799 stack, class_809.class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, int seed) {
        if (!stack.method_7960()) {
            vertexConsumers.getBuffer(ITEM).draw("item:" + stack.method_7909(), light);
        }
    }
}
