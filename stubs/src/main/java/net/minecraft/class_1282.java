// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

public class class_1282 {
    public static final class_1282 FALL = new class_1282();
}
