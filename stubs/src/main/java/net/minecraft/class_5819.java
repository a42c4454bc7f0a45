// Stand-in for Minecraft's Random (class_5819).
package net.minecraft;

import java.util.Random;

/**
 * This stub subclasses java.util.Random, while Minecraft's Random is an interface.
 */
public class class_5819 extends Random {
    public int method_43048(int bound) {
        return nextInt(bound);
    }

    public double method_43059() {
        return nextGaussian();
    }
}
