/*
 * Defines a golem mob that keeps four synced values (an oxidation level from 0 to 3, and the
 * waxed, typing and pickaxe flags), saves them to NBT and picks GeckoLib animations from them.
 * Each tick sets its movement speed from oxidation and, while unwaxed, may raise oxidation by one.
 * Player interaction with a class_1743 item or two specific items changes these values. Three
 * inner goals, registered in method_5959, walk the golem to blocks it mines once PICKAXE is set,
 * to unpressed COPPER_BUTTON blocks it presses, and to COPPER_KEYBOARD blocks, where the keyboard
 * goal drives the TYPING flag that the animation predicate reads.
 */
package welnoza.mclivemobs.common.entity;

import welnoza.mclivemobs.common.MCLiveMobsMod;

import java.util.Set;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1361;
import net.minecraft.class_1367;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1427;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4538;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class CopperGolemEntity extends class_1427 implements IAnimatable {

    /**
     * Holder of per-instance animation state, handed to GeckoLib through getFactory.
     */
    AnimationFactory factory = new AnimationFactory(this);
    public CopperGolemEntity(class_1299<? extends class_1427> entityType, class_1937 world) {
        super(entityType, world);
        this.field_5985 = true;
    }

    @Override
    protected void method_5959() {
        // The three custom goals take the smallest numbers, 1 to 3. Their speed is computed once,
        // in their constructors, from the oxidation at that moment, so it does not follow later
        // oxidation changes.
        this.field_6201.method_6277(1, new MineRandomBlockGoal(this));
        this.field_6201.method_6277(2, new MoveToCopperKeyboardGoal(this));
        this.field_6201.method_6277(3, new MoveToCopperButtonGoal(this));
        this.field_6201.method_6277(6, new class_1379(this, 0.6F));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(5, new class_1376(this));

    }

    public void registerControllers(AnimationData animationData) {
        // One controller with a transition length of 0, whose animation is chosen by predicate.
        animationData.addAnimationController(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Four tracked entries registered on this class: OXIDATION holds an int and the others hold
     * booleans. method_5693 must give each one a default before any getter reads it.
     */
    public static final class_2940<Integer> OXIDATION = class_2945.method_12791(CopperGolemEntity.class, class_2943.field_13327);
    public static final class_2940<Boolean> TYPING = class_2945.method_12791(CopperGolemEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> WAXED = class_2945.method_12791(CopperGolemEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> PICKAXE = class_2945.method_12791(CopperGolemEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults are oxidation 0 and every flag false, which is also what a fresh golem saves.
        field_6011.method_12784(OXIDATION, 0);
        field_6011.method_12784(WAXED, false);
        field_6011.method_12784(TYPING, false);
        field_6011.method_12784(PICKAXE, false);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Writes the four tracked values under "Oxidation", "Waxed", "Typing" and "Pickaxe".
        // method_5749 reads the same keys, so a rename must be made in both methods.
        super.method_5652(nbt);
        nbt.method_10569("Oxidation", getOxidation());
        nbt.method_10556("Waxed", getWaxed());
        nbt.method_10556("Typing", getTyping());
        nbt.method_10556("Pickaxe", getPickaxe());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // An absent key reads back as 0 or false, so older saves load as an unoxidized, unwaxed
        // golem without a pickaxe.
        super.method_5749(nbt);
        setOxidation(nbt.method_10550("Oxidation"));
        setWaxed(nbt.method_10577("Waxed"));
        setTyping(nbt.method_10577("Typing"));
        setPickaxe(nbt.method_10577("Pickaxe"));
    }

    public int getOxidation() {
        return field_6011.method_12789(OXIDATION);
    }

    /**
     * The setters are package-private. Interaction, ticking and NBT loading change state through
     * them, while the goals and predicate go straight to the tracker.
     */
    void setOxidation(int oxidation) {
        field_6011.method_12778(OXIDATION, oxidation);
    }

    public boolean getWaxed() {
        return field_6011.method_12789(WAXED);
    }

    void setWaxed(boolean waxed) {
        field_6011.method_12778(WAXED, waxed);
    }

    public boolean getTyping() {
        return field_6011.method_12789(TYPING);
    }

    void setTyping(boolean typing) {
        field_6011.method_12778(TYPING, typing);
    }

    public boolean getPickaxe() {
        return field_6011.method_12789(PICKAXE);
    }

    void setPickaxe(boolean pickaxe) {
        field_6011.method_12778(PICKAXE, pickaxe);
    }

    @Override 
    public void method_5773(){
        super.method_5773();
        // Speed falls by 0.5 per oxidation level. For example, level 0 gives 0.6 and level 1 gives
        // 0.1.
        method_6125(0.6F - getOxidation() / 2.0F);
        // method_43048(2000) returns a value from 0 to 1999, so a tick has a 1 in 2000 chance.
        // Math.min caps oxidation at 3, and a waxed golem never oxidizes here.
        if(field_5974.method_43048(2000)==1){
            if(!getWaxed()){
                setOxidation(Math.min(3,getOxidation()+1));
            }
        }
    }

    /**
     * The checks run in order and the first match returns field_5812, otherwise the method returns
     * field_5811. An axe-type item on a waxed golem only removes the wax. Each further use then
     * lowers oxidation by one until it reaches 0.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        double velocityX;
        double velocityY;
        double velocityZ;
        if (itemStack.method_7909() instanceof class_1743 && getWaxed()) {
            setWaxed(false);
            field_6002.method_8396(null, method_24515(), class_3417.field_29542, class_3419.field_15248, 1.0F, 1.0F);
            // Emits 25 particles at a point taken from method_23322(1), method_23319() and
            // method_23325(1). Each velocity component is a method_43059 sample scaled by 0.02.
            for(int i = 0; i < 25; i++) {
                velocityX = field_5974.method_43059()*0.02;
                velocityY = field_5974.method_43059()*0.02;
                velocityZ = field_5974.method_43059()*0.02;
                field_6002.method_8406(class_2398.field_29643, method_23322(1), method_23319(), method_23325(1), velocityX, velocityY, velocityZ);
            }
            return class_1269.field_5812;
        }
        if (itemStack.method_7909() instanceof class_1743 && getOxidation() > 0) {
            setOxidation(getOxidation()-1);
            field_6002.method_8396(null, method_24515(), class_3417.field_29541, class_3419.field_15248, 1.0F, 1.0F);
            for(int i = 0; i < 25; i++) {
                velocityX = field_5974.method_43059()*0.02;
                velocityY = field_5974.method_43059()*0.02;
                velocityZ = field_5974.method_43059()*0.02;
                field_6002.method_8406(class_2398.field_29645, method_23322(1), method_23319(), method_23325(1), velocityX, velocityY, velocityZ);
            }
            return class_1269.field_5812;
        }
        // Waxing applies only when the golem is not already waxed. One item is consumed unless
        // player.method_7337() is true.
        if (itemStack.method_7909().equals(class_1802.field_20414)&&!getWaxed()) {
            setWaxed(true);
            if (!player.method_7337())
                itemStack.method_7934(1);
            field_6002.method_8396(null, method_24515(), class_3417.field_29543, class_3419.field_15248, 1.0F, 1.0F);
            for(int i = 0; i < 25; i++) {
                velocityX = field_5974.method_43059()*0.02;
                velocityY = field_5974.method_43059()*0.02;
                velocityZ = field_5974.method_43059()*0.02;
                field_6002.method_8406(class_2398.field_29642, method_23322(1), method_23319(), method_23325(1), velocityX, velocityY, velocityZ);
            }
            return class_1269.field_5812;
        }
        // Gives the pickaxe once. It plays a sound but emits no particles, and it consumes the
        // item under the same condition as waxing.
        if (itemStack.method_7909().equals(class_1802.field_8377)&&!getPickaxe()) {
            field_6002.method_8396(null, method_24515(), class_3417.field_15103, class_3419.field_15248, 1.0F, 1.0F);
            setPickaxe(true);
            if (!player.method_7337())
                itemStack.method_7934(1);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    /**
     * TYPING overrides movement. Otherwise, moving selects a walk loop and standing still selects
     * an ambient loop, each with a pickaxe variant. Values are read through method_5841(), the
     * tracker that carries the synced entries. The method always returns CONTINUE, so the
     * controller never stops.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if(event.getAnimatable() instanceof CopperGolemEntity entity){
            if(entity.method_5841().method_12789(TYPING)) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.copper_golem.keyboard_smash", true));
            }
            else if(event.isMoving()){
                event.getController().setAnimation(new AnimationBuilder().addAnimation(entity.method_5841().method_12789(PICKAXE) ? "animation.copper_golem.walk_pickaxe" : "animation.copper_golem.walk", true));
            }
            else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation(entity.method_5841().method_12789(PICKAXE) ? "animation.copper_golem.ambient_pickaxe" : "animation.copper_golem.ambient", true));
            }
        }
        return PlayState.CONTINUE;
    }

    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * Inner class: getOxidation in the constructor and field_6002 in method_6268 both resolve to
     * the enclosing golem.
     */
    public class MineRandomBlockGoal extends class_1367 {
        private final CopperGolemEntity copperGolemEntity;

        public MineRandomBlockGoal(CopperGolemEntity mob) {
            // Searches 6 blocks horizontally and 16 vertically.
            super(mob, 0.6F - getOxidation() / 2.0F, 6, 16);
            this.copperGolemEntity = mob;
        }

        public boolean method_6264() {
            // Can start only after the golem has received its pickaxe item.
            return super.method_6264()&&copperGolemEntity.getPickaxe();
        }

        protected int method_6293(class_1314 mob) {
            // Returns the fixed value 1, whereas the button goal returns a random 0 to 3.
            return 1;
        }

        public double method_6291() {
            // method_6268 compares against this value plus 1.0, which is 4.5.
            return 3.5D;
        }

        public void method_6268(){
            super.method_6268();
            // Looks at the centre of the target block's top face (x+0.5, y+1, z+0.5) with a turn
            // speed of 10.
            this.copperGolemEntity.method_5988().method_6230(this.field_6512.method_10263() + 0.5D, this.field_6512.method_10264() + 1, this.field_6512.method_10260() + 0.5D, 10.0F, copperGolemEntity.method_5978());
            // Once method_6295 reports the target reached, the block is removed through
            // method_22352 with true. Within the 4.5 check it instead calls method_6233 on
            // method_5993().
            if (this.method_6295()) {
                field_6002.method_22352(field_6512, true);
            } else if (this.field_6512.method_10262(copperGolemEntity.method_24515()) <= this.method_6291() + 1.0D) {
                copperGolemEntity.method_5993().method_6233();
            }
        }

        public boolean method_6294() {
            // field_6517 counts up, so this holds on 0, 20, 40 and so on.
            return this.field_6517 % 20 == 0;
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // The target must be at the golem's y level or up to two above it. The state below it
            // must fail the class_10.field_51 check. The target block must not be one of the six
            // listed blocks.
            return copperGolemEntity.method_24515().method_10264()<= pos.method_10264()
                    && !world.method_8320(pos.method_10074()).method_26171(world, pos, class_10.field_51)
                    && pos.method_10264()<= copperGolemEntity.method_24515().method_10264()+2
                    && !Set.of(class_2246.field_10124, class_2246.field_10382, class_2246.field_10164, class_2246.field_9987, class_2246.field_10543, class_2246.field_10243).contains(world.method_8320(pos).method_26204());
        }

        /**
         * Exposes the current target, field_6512.
         */
        public class_2338 method_30953() {
            return this.field_6512;
        }
    }

    public class MoveToCopperButtonGoal extends class_1367 {
        private final CopperGolemEntity copperGolemEntity;

        public MoveToCopperButtonGoal(CopperGolemEntity mob) {
            // Searches 16 blocks horizontally and vertically.
            super(mob, 0.6F - getOxidation() / 2.0F, 16, 16);
            this.copperGolemEntity = mob;
        }

        protected int method_6293(class_1314 mob) {
            // Draws a random 0 to 3 from the mob's own random source.
            return mob.method_6051().method_43048(4);
        }

        public void method_6268() {
            super.method_6268();
            this.copperGolemEntity.method_5988().method_6230(this.field_6512.method_10263() + 0.5D, this.field_6512.method_10264() + 1, this.field_6512.method_10260() + 0.5D, 10.0F, copperGolemEntity.method_5978());
            // Once the golem's block position is within 1.25 of the target by method_19771, it
            // sets the field_12484 property to true with flag 3, plays a sound and schedules a
            // COPPER_BUTTON tick 20 ticks ahead. This repeats on every tick while it stays that
            // close.
            if (copperGolemEntity.method_24515().method_19771(this.field_6512, 1.25D)) {
                field_6002.method_8652(this.field_6512, field_6002.method_8320(this.field_6512).method_11657(class_2741.field_12484, true), 3);
                field_6002.method_8396(null, this.field_6512, class_3417.field_14791, class_3419.field_15245, 0.6F, 0.6F);
                field_6002.method_39279(this.field_6512, MCLiveMobsMod.COPPER_BUTTON, 20);
            }
        }

        public boolean method_6294() {
            return this.field_6517 % 20 == 0;
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // Only COPPER_BUTTON blocks whose field_12484 is false qualify, so a pressed button is
            // skipped until the property is false again.
            return world.method_8320(pos).method_27852(MCLiveMobsMod.COPPER_BUTTON)&&!world.method_8320(pos).method_11654(class_2741.field_12484);
        }

        public class_2338 method_30953() {
            return this.field_6512;
        }
    }

    public class MoveToCopperKeyboardGoal extends class_1367 {
        private final CopperGolemEntity copperGolemEntity;

        public MoveToCopperKeyboardGoal(CopperGolemEntity mob) {
            super(mob, 0.6F - getOxidation() / 2.0F, 16, 16);
            this.copperGolemEntity = mob;
        }

        protected int method_6293(class_1314 mob) {
            return 1;
        }

        public void method_6268() {
            super.method_6268();
            this.copperGolemEntity.method_5988().method_6230(this.field_6512.method_10263() + 0.5D, this.field_6512.method_10264() + 1, this.field_6512.method_10260() + 0.5D, 10.0F, copperGolemEntity.method_5978());
            // While the target is reached, the key sound plays every tick at volume 0.8 and pitch
            // 2, and TYPING stays true. Leaving the target sets it false.
            if (this.method_6295()) {
                field_6002.method_8396(null, this.field_6512, class_3417.field_15145, class_3419.field_15245, 0.8F, 2);
                // One tick in 100 sends every player in the world a chat line of "<Copper Golem> "
                // followed by 20 to 69 random characters from the array, since 20 plus a value
                // from 0 to 49 is used.
                if(copperGolemEntity.field_5974.method_43048(100)==1) {
                    char[] characters = "abcdefghijklmnopqrstuvwxyz1234567890-=`[]\\;',./".toCharArray();
                    int spamLength = 20+copperGolemEntity.field_5974.method_43048(50);
                    StringBuilder spam = new StringBuilder("<Copper Golem> ");
                    for (int i = 0; i < spamLength; i++) {
                        spam.append(characters[copperGolemEntity.field_5974.method_43048(characters.length)]);
                    }
                    field_6002.method_18456().forEach(playerEntity -> playerEntity.method_7353(class_2561.method_30163(spam.toString()), false));
                }
                copperGolemEntity.method_5841().method_12778(TYPING, true);
            }
            else copperGolemEntity.method_5841().method_12778(TYPING, false);
        }

        public boolean method_6294() {
            return this.field_6517 % 20 == 0;
        }

        protected boolean method_6296(class_4538 world, class_2338 pos) {
            // The search calls this for many positions, so any non-keyboard candidate also clears
            // TYPING, even while the golem is still at a keyboard.
            boolean isTargetPos = world.method_8320(pos).method_27852(MCLiveMobsMod.COPPER_KEYBOARD);
            if(!isTargetPos)copperGolemEntity.method_5841().method_12778(TYPING, false);
            return isTargetPos;
        }

        public class_2338 method_30953() {
            return this.field_6512;
        }
    }

}
