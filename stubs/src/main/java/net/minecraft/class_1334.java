// Stand-in for Minecraft's JumpControl (class_1334).
package net.minecraft;

public class class_1334 {
    private final class_1308 mob;
    private boolean active;

    public class_1334(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6233() {
        active = true;
    }

    /**
     * Jumps directly, even in midair, whereas Minecraft's control only sets the jumping flag.
     */
    public void tick() {
        if (active) mob.method_6043();
        active = false;
    }
}
