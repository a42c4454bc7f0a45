// Stand-in for Minecraft's MatrixStack (class_4587): a stack whose pushes and pops pair; transforms are not computed.
package net.minecraft;

public class class_4587 {
    private int depth;

    public void method_22903() {
        depth++;
    }

    public void method_22909() {
        if (depth == 0) throw new IllegalStateException("pop without push");
        depth--;
    }

    public boolean method_22911() {
        return depth == 0;
    }

    public void method_22904(double x, double y, double z) {
    }

    public void method_22905(float x, float y, float z) {
    }

    public void method_22907(class_1158 quaternion) {
    }
}
