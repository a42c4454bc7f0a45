/*
 * A golem that carries at most one item in its class_1304.field_6173 slot. Each use of method_5992
 * either drops what it holds or takes one item from the player's hand. A synced ARMED flag gets a
 * false default and is saved and loaded under "Armed". One animation controller loops walk while
 * moving and idle otherwise.
 */
package welnoza.mclivemobs.common.entity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1427;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Holds one item that a player hands it. ARMED is only ever set through saved data.
 */
public class TuffGolemEntity extends class_1427 implements IAnimatable {

    AnimationFactory factory = new AnimationFactory(this);

    /**
     * Public tracker key; the default registered in method_5693 must exist before isArmed or
     * setArmed is called.
     */
    public static final class_2940<Boolean> ARMED = class_2945.method_12791(TuffGolemEntity.class, class_2943.field_13323);

    public TuffGolemEntity(class_1299<? extends class_1427> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Three goals: class_1379 at speed 0.6, looking at players within 6.0, and class_1376, in
        // that order of their numbers.
        this.field_6201.method_6277(1, new class_1379(this, 0.6F));
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(3, new class_1376(this));
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // super runs first so the parent's tracker entries are registered before ARMED.
        field_6011.method_12784(ARMED, false);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saved under "Armed" and read back under the same key in method_5749.
        nbt.method_10556("Armed", isArmed());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        setArmed(nbt.method_10577("Armed"));
    }

    public boolean isArmed() {
        return field_6011.method_12789(ARMED);
    }

    void setArmed(boolean armed) {
        field_6011.method_12778(ARMED, armed);
    }

    public static class_5132.class_5133 createTuffGolemAttributes() {
        // Values 20.0 and 0.2, registered by MCLiveMobsMod as the tuff golem's defaults.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.2D);
    }

    /**
     * A held item is dropped back and the hand emptied; otherwise one item of the player's stack is
     * taken, the player keeping the rest (all of it in creative).
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        class_1799 heldItem = this.method_6118(class_1304.field_6173);
        // A held item always takes priority over the player's stack. Giving the golem a different
        // item therefore takes two uses: one to get the old item back and one to hand over the new
        // one.
        if (!heldItem.method_7960()) {
            // The drop spawns at the golem's own position and carries the held stack itself.
            this.field_6002.method_8649(new class_1542(this.field_6002, this.method_23317(), this.method_23318(), this.method_23321(), heldItem));
            // Emptying the slot right after the drop keeps the item from being both dropped and
            // held.
            this.method_5673(class_1304.field_6173, class_1799.field_8037);
            return class_1269.field_5812;
        }
        if (!itemStack.method_7960()) {
            // The golem's stack is made from method_7972 and set to count 1 before the player's
            // stack is reduced. With 16 in hand, the golem ends with 1 and the player with 15.
            heldItem = itemStack.method_7972();
            heldItem.method_7939(1);
            // When method_7337 is true, the player's stack is left as it was, so 16 stays 16.
            if (!player.method_7337())
                itemStack.method_7934(1);
            this.method_5673(class_1304.field_6173, heldItem);
            return class_1269.field_5812;
        }
        // Both hands empty: field_5811 is returned and nothing changes.
        return class_1269.field_5811;
    }

    public void registerControllers(AnimationData animationData) {
        // A transition length of 0, so the switch between walk and idle happens at once.
        animationData.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Both animations loop, and isMoving alone decides between them.
        event.getController().setAnimation(new AnimationBuilder().addAnimation(event.isMoving() ? "animation.tuff_golem.walk" : "animation.tuff_golem.idle", true));
        return PlayState.CONTINUE;
    }

    public AnimationFactory getFactory() {
        return factory;
    }
}
