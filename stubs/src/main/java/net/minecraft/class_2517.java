// Stand-in for Minecraft's StoneButtonBlock (class_2517).
package net.minecraft;

public class class_2517 extends class_2269 {
    protected class_2517(class_4970.class_2251 settings) {
        super(false, settings);
    }
}
