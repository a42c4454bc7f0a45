/*
 * Defines a mob that holds one stack in the class_1304.field_6173 slot, steers toward matching
 * item entities, calls method_5954 on nearby class_1308 mobs while holding class_1802.field_8719,
 * moves to class_2246.field_10179 blocks, and dances. The dance name lives in the tracked string
 * DANCE: method_5992 sets it, method_5958 clears it after DANCE_TICKS, NBT stores it, and the
 * GeckoLib predicate turns it into an animation name. The goals only steer navigation. Merging an
 * item entity into the held stack is done by method_5949, and dropping goes through dropItem,
 * which marks the spawned entity so the pickup checks pass over it.
 */
package welnoza.mclivemobs.common.entity;

import com.google.common.collect.ImmutableList;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1331;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1367;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1432;
import net.minecraft.class_1542;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4538;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5530;
import net.minecraft.class_5533;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AllayEntity extends class_1314 implements IAnimatable, class_1432 {
    /**
     * Keeps item entities for which method_6977 is false and method_5805 is true; PickupItemGoal
     * applies it in its world query, so rejected entities never reach the matching checks.
     */
    static final Predicate<class_1542> PICKABLE_DROP_FILTER = item -> !item.method_6977() && item.method_5805();
    static final Predicate<class_1308> LEASHABLE_FILTER = class_1309::method_5805;
    /**
     * "none" means no dance; any other value is appended to "animation.allay." by predicate, so it
     * has to name an animation, like the four picked in method_5992.
     */
    private static final class_2940<String> DANCE = class_2945.method_12791(AllayEntity.class, class_2943.field_13326);
    /** A dance lasts this many ticks; the server then ends it, and the client follows. */
    static final int DANCE_TICKS = 200;
    /**
     * Counts ticks of the current dance; only method_5992 resets it, and it is not written beside
     * the Dance string, so a newly built entity that reads a dance back times it from zero.
     */
    private int danceTicks;
    AnimationFactory factory = new AnimationFactory(this);

    public AllayEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6207 = new class_1331(this, 20, true);
        this.field_5985 = true;
        this.method_5952(true);
    }

    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(DANCE, "none");
    }

    /**
     * Accepts a stack only when the slot method_32326 maps it to is empty and is field_6173, then
     * lets super decide; a stack that maps to any other slot is refused even when the hand is
     * empty.
     */
    public boolean method_18397(class_1799 stack) {
        class_1304 equipmentSlot = class_1308.method_32326(stack);
        if (!this.method_6118(equipmentSlot).method_7960()) {
            return false;
        }
        return equipmentSlot == class_1304.field_6173 && super.method_18397(stack);
    }

    public boolean method_5974(double distanceSquared) {
        return false;
    }

    /**
     * Ignores its argument and answers true whenever the field_6173 slot is non-empty, so
     * method_5949 only merges into something already held.
     */
    public boolean method_5939(class_1799 stack) {
        return !this.method_6118(class_1304.field_6173).method_7960();
    }

    /**
     * The new entity starts at the allay's position and is stamped with its method_5667 value,
     * which method_5949 and PickupItemGoal compare with method_6978 to leave alone the stacks this
     * allay dropped.
     */
    private void dropItem(class_1799 stack) {
        class_1542 itemEntity = new class_1542(this.field_6002, this.method_23317(), this.method_23318(), this.method_23321(), stack);
        itemEntity.method_6981(this.method_5667());
        this.field_6002.method_8649(itemEntity);
    }

    protected void method_5949(class_1542 item) {
        class_1799 itemStack = item.method_6983();
        class_1799 heldItem = this.method_6118(class_1304.field_6173);
        // Merges only into a non-full held stack of the same item that this allay did not drop
        // itself, up to the stack's maximum. Example: holding 10, ground stack of 5 gives 15 and
        // the ground entity is discarded; holding 60 of 64, a ground stack of 10 leaves 6 there.
        if (this.method_5939(itemStack) && heldItem.method_7947() < heldItem.method_7914() && heldItem.method_31574(itemStack.method_7909()) && !this.method_5667().equals(item.method_6978())) {
            int taken = Math.min(itemStack.method_7947(), heldItem.method_7914() - heldItem.method_7947());
            heldItem.method_7939(heldItem.method_7947() + taken);
            this.method_29499(item);
            this.method_5673(class_1304.field_6173, heldItem);
            this.field_6187[class_1304.field_6173.method_5927()] = 2.0F;
            this.method_6103(item, taken);
            itemStack.method_7934(taken);
            if (itemStack.method_7960())
                item.method_31472();
        }

    }

    /**
     * Handles three cases in order: a held stack is dropped whole and the slot cleared; otherwise
     * one item is copied from the player's hand stack; otherwise, with both empty, a dance starts.
     * Only the dance case returns field_5811.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        class_1799 heldItem = this.method_6118(class_1304.field_6173);

        if (!heldItem.equals(class_1799.field_8037)) {

            this.dropItem(this.method_6118(class_1304.field_6173));
            this.method_5673(class_1304.field_6173, class_1799.field_8037);
            return class_1269.field_5812;

        } else if (!itemStack.method_7960()) {

            // The copy is cut to one item whatever the player's count: a player holding 16 is left
            // with 15, or still 16 when method_7337 is true.
            heldItem = itemStack.method_7972();
            heldItem.method_7939(1);
            if (!player.method_7337())
                itemStack.method_7934(1);
            this.method_5673(class_1304.field_6173, heldItem);
            // Taking an item ends any running dance at once instead of waiting for DANCE_TICKS.
            this.setDance("none");
            return class_1269.field_5812;

        } else {
            // Reset before the new name is set so method_5958 times the new dance from zero;
            // picking again during a dance restarts the full 200 ticks.
            this.danceTicks = 0;
            this.setDance(class_156.method_32309(ImmutableList.of("rotation", "straw", "twirl", "default_dance"), this.field_5974));
            return class_1269.field_5811;
        }
    }

    protected void method_5958() {
        super.method_5958();
        // The counter moves only while dancing and is pre-incremented: starting from 0, the 200th
        // call brings it to 200 and sets "none", while 199 calls leave the dance running.
        if (!this.getDance().equals("none") && ++this.danceTicks >= DANCE_TICKS)
            this.setDance("none");
    }

    // miscellaneous methods for reading and writing entity data to disk
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10582("Dance", this.getDance());
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setDance(nbt.method_10558("Dance"));
    }

    public String getDance() {
        return this.field_6011.method_12789(DANCE);
    }

    public void setDance(String dance) {
        this.field_6011.method_12778(DANCE, dance);
    }

    public static class_5132.class_5133 createAllayAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23720, 0.6D)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23721, 2.0D)
                .method_26868(class_5134.field_23717, 48.0D);
    }

    // miscellaneous methods to prevent fall damage and set the navigation type
    protected class_1408 method_5965(class_1937 world) {
        // Accepts a position only when the block state under it, from method_10074, is not
        // method_26215, so every target needs something beneath it.
        class_1407 birdNavigation = new class_1407(this, world) {
            public boolean method_6333(class_2338 pos) {
                return !this.field_6677.method_8320(pos.method_10074()).method_26215();
            }

            @Override
            public void method_6360() {
                super.method_6360();
            }
        };
        birdNavigation.method_6332(false);
        birdNavigation.method_6354(false);
        birdNavigation.method_6331(true);
        return birdNavigation;
    }

    public boolean method_6581() {
        return true;
    }

    // the allay is weightless
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    /**
     * The body is empty, so the superclass version never runs for this entity.
     */
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
    }

    public void registerControllers(AnimationData animationData) {
        // One controller named "controller" with a transition length of 0; GeckoLib asks predicate
        // which animation to play.
        animationData.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Each call settles on one name in rising priority: "ambient", then "carrying" if the
     * field_6173 slot is not class_1799.field_8037, then the dance name. Example: holding an item
     * while DANCE is "twirl" loops "animation.allay.twirl".
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        String animation = "ambient";

        AllayEntity allayEntity = (AllayEntity)event.getAnimatable();

        if (!allayEntity.method_6118(class_1304.field_6173).equals(class_1799.field_8037))
            animation = "carrying";

        // If the controller has no current animation while a dance is set, DANCE is written back
        // to "none" and this call keeps "carrying" or "ambient".
        if (!allayEntity.method_5841().method_12789(DANCE).equals("none"))
            if (event.getController().getCurrentAnimation() == null)
                allayEntity.method_5841().method_12778(DANCE, "none");
            else
                animation = allayEntity.method_5841().method_12789(DANCE);

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.allay." + animation, true));

        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new PickupItemGoal());
        this.field_6201.method_6277(2, new LeashEntitiesGoal());
        this.field_6201.method_6277(3, new MoveToNoteBlockGoal(this, 1.5D));
        this.field_6201.method_6277(4, new AllayWanderAroundGoal());
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 6.0F));
        super.method_5959();
    }

    @Override
    public boolean method_5931(class_1657 player) {
        return false;
    }

    private class AllayWanderAroundGoal extends class_1352 {
        AllayWanderAroundGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        /**
         * Starts only when method_6357 is true on the navigation, method_43048(10) on field_5974
         * gives 0, and DANCE is "none", so wandering never begins during a dance.
         */
        public boolean method_6264() {
            return AllayEntity.this.field_6189.method_6357() && AllayEntity.this.field_5974.method_43048(10) == 0 && AllayEntity.this.method_5841().method_12789(DANCE).equals("none");
        }

        public boolean method_6266() {
            return AllayEntity.this.field_6189.method_23966();
        }

        public void method_6269() {
            class_243 location = this.getRandomLocation();
            if (location != null) {
                AllayEntity.this.field_6189.method_6334(AllayEntity.this.field_6189.method_6348(new class_2338(location), 1), 1.0D);
            }
        }

        @Nullable
        private class_243 getRandomLocation() {
            class_243 origin = AllayEntity.this.method_5828(0.0F);
            class_243 randomLocation = class_5533.method_31524(AllayEntity.this, 8, 7, origin.field_1352, origin.field_1350, 1.5707964F, 3, 1);
            return randomLocation != null ? randomLocation : class_5530.method_31504(AllayEntity.this, 8, 4, -2, origin.field_1352, origin.field_1350, 1.5707963705062866D);
        }
    }

    /**
     * Looks within 16 and 16 for a block accepted by method_6296, moves to the position above it
     * given by method_30953, and once within 1.5 keeps one held item and drops the rest.
     */
    public static class MoveToNoteBlockGoal extends class_1367 {
        private final AllayEntity allayEntity;

        public MoveToNoteBlockGoal(AllayEntity mob, double speed) {
            super(mob, speed, 16, 16);
            this.allayEntity = mob;
        }

        public void method_6268() {
            super.method_6268();
            allayEntity.method_5988().method_6230(field_6512.method_10263() + 0.5D, field_6512.method_10264() + 1.0D, field_6512.method_10260() + 0.5D, 10.0F, allayEntity.method_5978());
            if (allayEntity.method_24515().method_19771(field_6512, 1.5D)) {
                class_1799 heldItem = allayEntity.method_6118(class_1304.field_6173);

                // Only stacks above one are split: holding 12 drops a new stack of 11 and keeps 1,
                // while holding 1 or nothing changes nothing.
                if (heldItem.method_7947() > 1) {
                    class_1799 droppedItem = heldItem.method_7972();
                    droppedItem.method_7939(heldItem.method_7947() - 1);
                    heldItem.method_7939(1);
                    allayEntity.dropItem(droppedItem);
                    allayEntity.method_5673(class_1304.field_6173, heldItem);
                }
            }

        }

        /**
         * True when field_6517 is a multiple of 20, e.g. at 0, 20 and 40.
         */
        public boolean method_6294() {
            return this.field_6517 % 20 == 0;
        }

        @Override
        protected boolean method_6296(class_4538 world, class_2338 pos) {
            return world.method_8320(pos).method_27852(class_2246.field_10179) && world.method_8320(pos.method_10084()).method_26171(world, pos, class_10.field_51);
        }

        public class_2338 method_30953() {
            return this.field_6512.method_10084();
        }

    }

    class LeashEntitiesGoal extends class_1352 {
        class_1308 target;

        public LeashEntitiesGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public boolean method_6264() {
            if (!AllayEntity.this.method_6118(class_1304.field_6173).method_31574(class_1802.field_8719))
                return false;
            Iterator<class_1308> iterator = AllayEntity.this.field_6002.method_8390(class_1308.class, AllayEntity.this.method_5829().method_1009( 12.0D, 12.0D, 12.0D), LEASHABLE_FILTER).iterator();

            class_1308 mobEntity;
            // Takes the first entity not already bound to this allay by method_5933, with
            // method_5934 false, and passing method_5931(null); any AllayEntity, this one
            // included, fails that last check because method_5931 returns false here.
            do {
                if (!iterator.hasNext()) return false;
                mobEntity = iterator.next();
            } while(Objects.equals(mobEntity.method_5933(), AllayEntity.this) || mobEntity.method_5934() || !mobEntity.method_5931(null));
            this.target = mobEntity;
            return true;
        }

        /**
         * Stops steering once the target is dead or its method_5933 is this allay; under 2.0
         * distance it calls method_5954 and plays field_15062 at the target on each call until
         * that holds.
         */
        public void method_6268() {

            if (target.method_5805() && !Objects.equals(target.method_5933(), AllayEntity.this)) {
                AllayEntity.this.method_5942().method_6335(target, 1.0D);
                if (AllayEntity.this.method_19538().method_1022(target.method_19538()) < 2.0D) {
                    target.method_5954(AllayEntity.this, true);
                    target.field_6002.method_8396(null, target.method_24515(), class_3417.field_15062, class_3419.field_15254, 1.0F, 1.0F);
                }
            }
        }

        public void method_6269() {
            if (target != null)
                if (target.method_5805())
                    AllayEntity.this.method_5942().method_6335(target, 1.0D);
        }

    }

    /**
     * Runs only with a non-empty held stack, chooses the first listed item entity of the same item
     * that this allay did not drop, and steers to it; the stack itself changes only in
     * method_5949.
     */
    class PickupItemGoal extends class_1352 {
        class_1542 target;

        public PickupItemGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public boolean method_6264() {

            if (!AllayEntity.this.method_6118(class_1304.field_6173).method_7960()) {
                List<class_1542> list = AllayEntity.this.field_6002.method_8390(class_1542.class, AllayEntity.this.method_5829().method_1009(12.0D, 12.0D, 12.0D), PICKABLE_DROP_FILTER);
                for (class_1542 itemEntity : list) {
                    if (AllayEntity.this.method_6118(class_1304.field_6173).method_31574(itemEntity.method_6983().method_7909()) && !AllayEntity.this.method_5667().equals(itemEntity.method_6978())) {
                        target = itemEntity;
                        return true;
                    }
                }

                return !list.isEmpty() && AllayEntity.this.method_6118(class_1304.field_6173).method_31574(list.get(0).method_6983().method_7909()) && !AllayEntity.this.method_5667().equals(list.get(0).method_6978());
            } else return false;
        }

        public void method_6268() {
            if (target != null) {
                if (target.method_5805()) AllayEntity.this.method_5942().method_6335(target, 1.0D);
            }
        }

        /**
         * Starting runs one tick, so the path to a live target is set at once.
         */
        public void method_6269() {
            method_6268();
        }
    }
}
