// Stand-in for Minecraft's EscapeDangerGoal (class_1374): while in danger, runs to random spots within 5 blocks; the stand-in has no attackers or fire.
package net.minecraft;

public class class_1374 extends class_1379 {
    public class_1374(class_1314 mob, double speed) {
        super(mob, speed);
    }

    protected boolean method_40072() {
        return false;
    }

    @Override
    public boolean method_6264() {
        return method_40072();
    }
}
