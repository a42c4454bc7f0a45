// Stand-in for Minecraft's ThrownItemEntity (class_3857).
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1799 item = class_1799.field_8037;

    protected class_3857(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_16940(class_1799 item) {
        this.item = item;
    }

    /**
     * Left unset, this gives the empty stack, while Minecraft's gives the entity's default item.
     */
    public class_1799 getItem() {
        return item;
    }
}
