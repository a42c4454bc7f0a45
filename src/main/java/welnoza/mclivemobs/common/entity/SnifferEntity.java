/*
 * A sniffer entity with two synced flags, DIGGING and OXYGEN_TANK, both given false defaults in
 * method_5693. DigGoal sets DIGGING when it starts, counts DIG_TICKS ticks down and clears the
 * flag when it stops. The animation controller reads that same flag, and digging takes precedence
 * over walking or idling. Only OXYGEN_TANK is written to saved data, under "OxygenTank"; DIGGING
 * is never saved.
 */
package welnoza.mclivemobs.common.entity;

import java.util.EnumSet;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Now and then, while its navigation is idle, the sniffer stops to dig for DIG_TICKS and then
 * goes on. The oxygen tank is only ever given through saved data.
 */
public class SnifferEntity extends class_1296 implements IAnimatable {

    /**
     * Length of one dig in ticks: DigGoal.method_6269 loads it into the counter and method_6268
     * takes one off per call.
     */
    static final int DIG_TICKS = 60;

    AnimationFactory factory = new AnimationFactory(this);

    /**
     * Both keys are created against SnifferEntity.class. Each gets its default in method_5693, and
     * that must happen before isDigging or hasOxygenTank can read it.
     */
    private static final class_2940<Boolean> DIGGING = class_2945.method_12791(SnifferEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> OXYGEN_TANK = class_2945.method_12791(SnifferEntity.class, class_2943.field_13323);

    public SnifferEntity(class_1299<? extends class_1296> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * DigGoal gets the smallest number, 1, and takes the control set in its constructor. Wandering
     * is at 2, looking at a player within 6.0 at 3, and class_1376 at 4.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new DigGoal());
        this.field_6201.method_6277(2, new class_1394(this, 1.0D));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    protected void method_5693() {
        // super runs first so the parent's own tracker entries exist before these two are added.
        super.method_5693();
        this.field_6011.method_12784(DIGGING, false);
        this.field_6011.method_12784(OXYGEN_TANK, false);
    }

    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // A sniffer saved mid-dig comes back with DIGGING false. Its goal is also new, so its
        // counter starts at zero.
        nbt.method_10556("OxygenTank", this.hasOxygenTank());
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reads the flag back under the same "OxygenTank" key written above.
        this.setOxygenTank(nbt.method_10577("OxygenTank"));
    }

    public boolean isDigging() {
        return this.field_6011.method_12789(DIGGING);
    }

    void setDigging(boolean digging) {
        this.field_6011.method_12778(DIGGING, digging);
    }

    public boolean hasOxygenTank() {
        return this.field_6011.method_12789(OXYGEN_TANK);
    }

    void setOxygenTank(boolean oxygenTank) {
        this.field_6011.method_12778(OXYGEN_TANK, oxygenTank);
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Returns null for any world and partner.
        return null;
    }

    public static class_5132.class_5133 createSnifferAttributes() {
        // Starts from method_26828 and overrides field_23716 with 14.0 and field_23719 with 0.1.
        // MCLiveMobsMod registers this set as the sniffer's defaults.
        return method_26828().method_26868(class_5134.field_23716, 14.0D).method_26868(class_5134.field_23719, 0.1D);
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // One controller named "controller" with a transition length of 3, which calls
        // controller() to choose what to play.
        animationData.addAnimationController(new AnimationController<>(this, "controller", 3, this::controller));
    }

    private <E extends IAnimatable> PlayState controller(AnimationEvent<E> event) {
        // Digging is checked first, so a sniffer that digs while still flagged as moving plays the
        // dig loop, not walk.
        if (this.isDigging()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.sniffer.dig", true));
        } else if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.sniffer.walk", true));
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.sniffer.idle", true));
        }
        // CONTINUE is returned in every branch, so one of the three looping animations is always
        // set.
        return PlayState.CONTINUE;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * An inner class, so it reads and writes the enclosing sniffer's navigation, random source and
     * DIGGING flag.
     */
    class DigGoal extends class_1352 {
        private int ticksLeft;

        DigGoal() {
            // Holding the move control keeps the wander goal from starting while it digs.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public boolean method_6264() {
            // Both conditions must hold: field_6189.method_6357() must be true and
            // method_43048(200) must roll 0. Each check that passes the first test therefore has a
            // small chance of starting a dig.
            return SnifferEntity.this.field_6189.method_6357() && SnifferEntity.this.field_5974.method_43048(200) == 0;
        }

        public boolean method_6266() {
            // Runs while the counter is positive; starting from DIG_TICKS = 60, that is 60 calls
            // to method_6268 before it ends.
            return this.ticksLeft > 0;
        }

        public void method_6269() {
            // The counter is reset on every start, so a dig never inherits leftover ticks from an
            // earlier one.
            this.ticksLeft = DIG_TICKS;
            SnifferEntity.this.setDigging(true);
        }

        public void method_6268() {
            this.ticksLeft--;
        }

        public void method_6270() {
            // The flag is cleared on stop rather than when the counter reaches 0. That also covers
            // a dig ended early, and it keeps the dig animation from sticking.
            SnifferEntity.this.setDigging(false);
        }
    }
}
