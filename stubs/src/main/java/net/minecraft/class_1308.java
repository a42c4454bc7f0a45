// Stand-in for Minecraft's MobEntity (class_1308): goals, navigation, controls, leash, loot pickup and interaction.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final float[] field_6187 = new float[2];
    protected final class_1355 field_6201 = new class_1355();
    protected class_1408 field_6189;
    protected class_1333 field_6206;
    protected class_1335 field_6207;
    private final class_1334 jumpControl;
    private boolean canPickUpLoot;
    private class_1297 holdingEntity;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        field_6206 = new class_1333(this);
        field_6207 = new class_1335(this);
        jumpControl = new class_1334(this);
        field_6189 = method_5965(world);
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23717, 16.0);
    }

    /**
     * Always gives the main hand, whatever the stack, whereas Minecraft picks an armor slot for
     * armor items.
     */
    public static class_1304 method_32326(class_1799 stack) {
        return class_1304.field_6173;
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1408(this, world);
    }

    protected void method_5959() {
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_5931(class_1657 player) {
        return !method_5934();
    }

    public class_1297 method_5933() {
        return holdingEntity;
    }

    public boolean method_5934() {
        return holdingEntity != null;
    }

    public void method_5954(class_1297 entity, boolean sendPacket) {
        holdingEntity = entity;
    }

    public boolean method_18397(class_1799 stack) {
        return true;
    }

    public boolean method_5939(class_1799 stack) {
        return true;
    }

    protected void method_5949(class_1542 item) {
    }

    public void method_5952(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1335 getMoveControl() {
        return field_6207;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public class_1334 method_5993() {
        return jumpControl;
    }

    public int method_5978() {
        return 40;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Checks no game rule, unlike Minecraft, which also needs mob griefing enabled and a
        // server world before picking up loot.
        if (canPickUpLoot && method_5805()) {
            for (class_1542 item : field_6002.method_8390(class_1542.class, method_5829().method_1009(1.0, 0.0, 1.0), e -> !e.method_6977() && !e.method_6983().method_7960())) {
                if (method_5939(item.method_6983())) method_5949(item);
            }
        }
    }

    @Override
    protected void method_5958() {
        field_6201.tick();
        field_6189.method_6360();
        field_6207.method_6240();
        field_6206.method_6231();
        jumpControl.tick();
    }
}
