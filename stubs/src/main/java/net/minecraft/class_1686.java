// Stand-in for Minecraft's PotionEntity (class_1686): a thrown potion, starting at its owner's eyes.
package net.minecraft;

public class class_1686 extends class_3857 {
    public class_1686(class_1937 world, class_1309 owner) {
        super(class_1299.POTION, world);
        method_23327(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
    }
}
