// Stand-in for Minecraft's LookTargetUtil (class_4215): throws an item from an entity toward a point.
package net.minecraft;

public class class_4215 {
    public static void method_19949(class_1309 entity, class_1799 stack, class_243 target) {
        class_1542 item = new class_1542(entity.field_6002, entity.method_23317(), entity.method_23320() - 0.3, entity.method_23321(), stack);
        class_243 direction = target.method_1031(-item.method_23317(), -item.method_23318(), -item.method_23321()).method_1029();
        item.method_18800(direction.field_1352 * 0.3, direction.field_1351 * 0.3, direction.field_1350 * 0.3);
        item.pickupDelay = 40;
        entity.field_6002.method_8649(item);
    }
}
