/*
 * Defines a mob whose synced ANGER counter grows by one on each tick where world.method_22339 at
 * its block returns 0, and resets to 0 otherwise. The counter picks one of five GeckoLib animation
 * loops, and sound keyframes inside them play the mod's cymbal and airhorn sounds. Its custom
 * navigation only advances while anger is 0, so a wander goal, which picks random targets through
 * two position helpers, moves it only then. Anger persists through NBT under "Anger".
 */
package welnoza.mclivemobs.common.entity;

import welnoza.mclivemobs.common.MCLiveMobsMod;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1331;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1432;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5530;
import net.minecraft.class_5533;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GlareEntity extends class_1314 implements IAnimatable, class_1432 {

    private static final class_2940<Integer> ANGER = class_2945.method_12791(GlareEntity.class, class_2943.field_13327);
    AnimationFactory factory = new AnimationFactory(this);
    public GlareEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6207 = new class_1331(this, 20, true);
        this.field_5985 = true;
    }

    public static class_5132.class_5133 createGlareAttributes() {
        // Starts from class_1308's base builder and sets five attribute values: 10.0, 0.6, 0.3,
        // 2.0 and 48.0.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23720, 0.6F)
                .method_26868(class_5134.field_23719, 0.3F)
                .method_26868(class_5134.field_23721, 2.0D)
                .method_26868(class_5134.field_23717, 48.0D);
    }

    protected class_1408 method_5965(class_1937 world) {
        class_1407 birdNavigation = new class_1407(this, world) {
            // A target position is valid only when the block below it is not method_26215.
            public boolean method_6333(class_2338 pos) {
                return !this.field_6677.method_8320(pos.method_10074()).method_26215();
            }
            // Path following is skipped for any positive anger, so the mob halts while the counter
            // is running.
            public void method_6360(){
                if(GlareEntity.this.getAnger()==0){
                    super.method_6360();
                }
            }
        };
        birdNavigation.method_6332(false);
        birdNavigation.method_6354(false);
        birdNavigation.method_6331(true);
        return birdNavigation;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // For example, after 201 consecutive ticks at 0 anger reaches 201 and the animation
        // becomes airhorn. A single tick with a nonzero value resets it.
        if(field_6002.method_22339(method_24515())==0){
            setAnger(getAnger()+1);
        }
        else {
            setAnger(0);
        }
    }

    public boolean method_5974(double distanceSquared) {
        return false;
    }

    public boolean method_6581() {
        return true;
    }

    /**
     * Returns false and ignores all arguments. method_5623 below also has an empty body, so falls
     * have no effect.
     */
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        field_6011.method_12784(ANGER, 0);
    }

    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        // Thresholds: 0 gives ambient, 1 to 200 angry, 201 to 400 airhorn, 401 to 600 cymbals, and
        // above 600 gun.
        GlareEntity entity = (GlareEntity) event.getAnimatable();
        String animation = "ambient";
        if(entity.getAnger()>600) animation = "gun";
        else if(entity.getAnger()>400) animation = "cymbals";
        else if(entity.getAnger()>200) animation = "airhorn";
        else if(entity.getAnger()>0) animation = "angry";
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.glare."+animation, true));
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData animationData) {
        AnimationController<GlareEntity> controller = new AnimationController<>(this, "controller", 0, this::predicate);
        controller.registerSoundListener(this::soundListener);
        animationData.addAnimationController(controller);
    }
    /**
     * Keyframe names map to sounds: "clash" plays CYMBAL_SOUND_EVENT and "airhorn" plays
     * AIRHORN_SOUND_EVENT, both at the entity's block coordinates with volume and pitch 1. Any
     * other name plays nothing.
     */
    private <ENTITY extends class_1297 & IAnimatable> void soundListener(SoundKeyframeEvent<ENTITY> event) {
        class_1937 world = event.getEntity().method_5770();
        class_2338 pos = event.getEntity().method_24515();
        if(event.sound.equals("clash")){
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), MCLiveMobsMod.CYMBAL_SOUND_EVENT, class_3419.field_15254, 1, 1, true);
        }
        else if(event.sound.equals("airhorn")){
            world.method_8486(pos.method_10263(), pos.method_10264(), pos.method_10260(), MCLiveMobsMod.AIRHORN_SOUND_EVENT, class_3419.field_15254, 1, 1, true);
        }
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected void method_5959() {
        // The wander goal is added before the look goal and before the inherited goals.
        this.field_6201.method_6277(1, new GlareWanderAroundGoal());
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 6.0F));
        super.method_5959();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Anger", getAnger());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        setAnger(nbt.method_10550("Anger"));
    }

    public int getAnger() {
        return field_6011.method_12789(ANGER);
    }

    void setAnger(int anger) {
        field_6011.method_12778(ANGER, anger);
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
    }
    protected class_3414 method_5994() {
        return null;
    }
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_28565;
    }
    protected class_3414 method_6002() {
        return class_3417.field_28565;
    }

    protected float method_6107() {
        return 0.4F;
    }

    private class GlareWanderAroundGoal extends class_1352 {
        GlareWanderAroundGoal() {
            // Claims control flag field_18405, so it does not run alongside other goals claiming
            // that flag.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public boolean method_6264() {
            // Starts only when navigation reports method_6357, and then with a 1 in 10 chance per
            // check.
            return GlareEntity.this.field_6189.method_6357() && GlareEntity.this.field_5974.method_43048(10) == 0;
        }

        public boolean method_6266() {
            return GlareEntity.this.field_6189.method_23966();
        }

        public void method_6269() {
            class_243 location = this.getRandomLocation();
            if (location != null) {
                // A null location leaves navigation untouched. Otherwise the point becomes a block
                // position, a path is requested with 1 and followed at speed 1.
                GlareEntity.this.field_6189.method_6334(GlareEntity.this.field_6189.method_6348(new class_2338(location), 1), 1);
            }
        }

        @Nullable
        private class_243 getRandomLocation() {
            class_243 origin= GlareEntity.this.method_5828(0);
            // Aims the search along the x and z of method_5828(0) within an angle of π/2. When
            // that finds nothing, class_5530 is tried with 8, 4 and -2, which can still return
            // null.
            class_243 randomLocation = class_5533.method_31524(GlareEntity.this, 8, 7, origin.field_1352, origin.field_1350, 1.5707964F, 3, 1);
            return randomLocation != null ? randomLocation : class_5530.method_31504(GlareEntity.this, 8, 4, -2, origin.field_1352, origin.field_1350, 1.5707963705062866D);
        }
    }
}
