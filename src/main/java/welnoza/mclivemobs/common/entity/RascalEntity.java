/*
 * Defines a passive mob, animated through two GeckoLib controllers, that lies down on a
 * CHIROPRACTIC_BED block and reacts when a nearby player stares at it. Its state is kept in five
 * tracked values that the getters and setters read and write, and that NBT saving and loading
 * persist. Each tick, once its seek cooldown has run out, it may catch the nearest staring player:
 * it jumps, restarts the cooldown, counts the find, and drops a potion below itself on the first
 * three finds, handing over an enchanted pickaxe on the third. Lying down freezes movement and
 * gaze through the custom move and look controls. A HEADSET turns it into a gamer, which stops
 * seeking and lying down.
 */
package welnoza.mclivemobs.common.entity;

import welnoza.mclivemobs.common.MCLiveMobsMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1333;
import net.minecraft.class_1335;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1367;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4215;
import net.minecraft.class_4538;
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

public class RascalEntity extends class_1296 implements IAnimatable {

	/**
	 * Handed to GeckoLib through getFactory; one instance per entity.
	 */
	AnimationFactory factory = new AnimationFactory(this);

	/**
	 * Ticks left before the next seek; while above zero the tick skips seeking and the escape goal
	 * stays active.
	 */
	private static final class_2940<Integer> SEEK_COOLDOWN;
	/**
	 * Number of stares caught so far; it picks the potion and pickaxe rewards in the tick.
	 */
	private static final class_2940<Integer> TIMES_FOUND;
	private static final class_2940<Boolean> LYING_DOWN;
	private static final class_2940<Boolean> GAMER;

	/**
	 * hasScoliosis holds only while this stays below 5, and that gates seeking, lying down and the
	 * fixed animation.
	 */
	private static final class_2940<Integer> TIMES_SPINE_CRACKED;

	/**
	 * The custom controls replace the defaults so that a lying entity neither walks nor turns its
	 * head.
	 */
	public RascalEntity(class_1299<? extends class_1296> entityType, class_1937 world) {
		super(entityType, world);

		this.field_6207 = new RascalMoveControl(this);
		this.field_6206 = new RascalLookControl(this);
	}

	/**
	 * A lower number means a higher priority, so swimming beats fleeing, which beats heading to a
	 * bed and then wandering.
	 */
	protected void method_5959() {
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(1, new RascalEscapeDangerGoal(this, 1.5D));
		this.field_6201.method_6277(2, new LieDownGoal(this, 1.0D, 8));
		this.field_6201.method_6277(3, new class_1394(this, 1.0D));
		this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 6.0F));
		this.field_6201.method_6277(5, new class_1376(this));
	}

	public void setSeekCooldown(int cooldown) {
		this.field_6011.method_12778(SEEK_COOLDOWN, cooldown);
	}

	public int getSeekCooldown() {
		return this.field_6011.method_12789(SEEK_COOLDOWN);
	}

	public void setTimesFound(int timesFound) {
		this.field_6011.method_12778(TIMES_FOUND, timesFound);
	}

	public int getTimesFound() {
		return this.field_6011.method_12789(TIMES_FOUND);
	}

	public void setLyingDown(boolean lyingDown) {
		this.field_6011.method_12778(LYING_DOWN, lyingDown);
	}

	public boolean isLyingDown() {
		return this.field_6011.method_12789(LYING_DOWN);
	}

	public void setTimesSpineCracked(int timesSpineCracked) {
		this.field_6011.method_12778(TIMES_SPINE_CRACKED, timesSpineCracked);
	}

	public int getTimesSpineCracked() {
		return this.field_6011.method_12789(TIMES_SPINE_CRACKED);
	}

	/**
	 * For example, 4 cracks gives true and 5 gives false.
	 */
	public boolean hasScoliosis() {
		return this.getTimesSpineCracked() < 5;
	}

	public void setGamer(boolean gamer) {
		this.field_6011.method_12778(GAMER, gamer);
	}

	public boolean isGamer() {
		return this.field_6011.method_12789(GAMER);
	}

	/**
	 * While lying it cannot be pushed, so it stays in place on the bed.
	 */
	public boolean method_5810() {
		return super.method_5810() && !this.isLyingDown();
	}

	protected void method_6087(class_1297 entity) {
		if (!this.isLyingDown()) {
			super.method_6087(entity);
		}

	}

	/**
	 * These keys must match the ones read below, or saved values are lost on reload.
	 */
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);
		nbt.method_10569("SeekCooldown", this.getSeekCooldown());
		nbt.method_10569("TimesFound", this.getTimesFound());
		nbt.method_10556("LyingDown", this.isLyingDown());
		nbt.method_10569("TimesSpineCracked", this.getTimesSpineCracked());
		nbt.method_10556("Gamer", this.isGamer());
	}

	/**
	 * A missing key reads as 0 or false, the same as the defaults.
	 */
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);
		this.setSeekCooldown(nbt.method_10550("SeekCooldown"));
		this.setTimesFound(nbt.method_10550("TimesFound"));
		this.setLyingDown(nbt.method_10577("LyingDown"));
		this.setTimesSpineCracked(nbt.method_10550("TimesSpineCracked"));
		this.setGamer(nbt.method_10577("Gamer"));
	}

	/**
	 * Each key must get its default here before any getter or setter uses it.
	 */
	protected void method_5693() {
		super.method_5693();
		this.field_6011.method_12784(SEEK_COOLDOWN, 0);
		this.field_6011.method_12784(TIMES_FOUND, 0);
		this.field_6011.method_12784(LYING_DOWN, false);
		this.field_6011.method_12784(TIMES_SPINE_CRACKED, 0);
		this.field_6011.method_12784(GAMER, false);
	}

	@Nullable
	public class_1296 method_5613(class_3218 world, class_1296 entity) {
		// Returning null means breeding never produces offspring.
		return null;
	}

	protected class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// Only a non-gamer takes a headset; otherwise, or with another item, the parent handles
		// the interaction.
		if (stack.method_31574(MCLiveMobsMod.HEADSET) && !this.isGamer()) {
			// Creative players keep the headset.
			if (!player.method_31549().field_7477) {
				stack.method_7934(1);
			}

			this.setGamer(true);

			this.method_5783(class_3417.field_14684, 1.0F, 1.0F);

			// The success result depends on whether the world is client-side.
			return class_1269.method_29236(this.field_6002.field_9236);
		}

		return super.method_5992(player, hand);
	}

	@Override
	public void registerControllers(AnimationData animationData) {
		animationData.addAnimationController(new AnimationController<>(this, "controller", 3, this::controller));
		animationData.addAnimationController(
				new AnimationController<>(this, "scoliosis_controller", 3, this::scoliosisController));
	}

	/**
	 * Lying down takes priority over moving, which takes priority over idle, and all three loop.
	 */
	private <E extends IAnimatable> PlayState controller(AnimationEvent<E> event) {
		if (this.isLyingDown()) {
			event.getController()
					.setAnimation(new AnimationBuilder().addAnimation("animation.rascal.lying_down", true));
		} else if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rascal.moving", true));
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rascal.idle", true));
		}

		return PlayState.CONTINUE;
	}

	/**
	 * From 5 cracks on, the looping fixed animation plays; below that, the cache is cleared and
	 * the controller stops.
	 */
	private <E extends IAnimatable> PlayState scoliosisController(AnimationEvent<E> event) {
		if (!this.hasScoliosis()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rascal.fixed", true));

			return PlayState.CONTINUE;
		}

		event.getController().clearAnimationCache();

		return PlayState.STOP;
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}

	public static class_5132.class_5133 createRascalAttributes() {
		// Standard mob attributes with movement speed set to 0.35.
		return method_26828().method_26868(class_5134.field_23719, 0.35F);
	}

	public void method_5670() {
		super.method_5670();

		// The cooldown drops by one per tick, and no seek happens on the tick it counts down.
		if (this.getSeekCooldown() > 0) {
			this.setSeekCooldown(this.getSeekCooldown() - 1);
		} else if (!this.isLyingDown() && this.hasScoliosis() && !this.isGamer() && this.method_6034()) {
			// It strips the status effect class_1294.field_5905 from itself each seeking tick, and
			// skips players who have that effect.
			this.method_6016(class_1294.field_5905);

			// Only the single nearest player within 64 blocks is checked.
			class_1657 player = this.field_6002.method_18460(this, 64.0D);

			if (player != null && !player.method_6059(class_1294.field_5905)) {
				if (this.isPlayerStaring(player)) {
					// nextInt(400) yields 0 to 399, so the cooldown is 200 to 599 ticks.
					this.setSeekCooldown(200 + this.field_5974.method_43048(400));

					this.setTimesFound(this.getTimesFound() + 1);

					// Finds 1, 2 and 3 throw a potion; from the fourth find on, it only jumps.
					if (this.getTimesFound() <= 3) {
						class_1686 potionEntity = new class_1686(this.field_6002, this);
						potionEntity.method_16940(class_1844.method_8061(new class_1799(class_1802.field_8436),
								class_1847.field_8997));
						// The potion starts moving straight down at 0.25 per tick, landing next to
						// the entity.
						potionEntity.method_18800(0.0D, -0.25D, 0.0D);
						this.field_6002.method_8649(potionEntity);

						this.method_5783(class_3417.field_15067, 1.0F, 1.0F);

						// Only the third find hands out the pickaxe with the USELESSNESS
						// enchantment at level 1.
						if (this.getTimesFound() == 3) {
							class_1799 pickaxe = new class_1799(class_1802.field_8403);
							pickaxe.method_7978(MCLiveMobsMod.USELESSNESS, 1);

							// The item is aimed at a point one block above the player's position.
							class_4215.method_19949(this, pickaxe,
									player.method_19538().method_1031(0.0D, 1.0D, 0.0D));
						}
					}

					// It jumps on every caught stare, whether or not a reward was given.
					this.method_6043();
				}
			}
		} else if (this.isLyingDown()
				&& this.field_6002.method_8320(this.method_24515()).method_27852(MCLiveMobsMod.CHIROPRACTIC_BED)) {
			// A lying entity turns its body and head to the bed's facing direction.
			class_2350 facing = this.field_6002.method_8320(this.method_24515()).method_11654(class_2383.field_11177);
			this.method_36456(facing.method_10144());
			this.method_5847(facing.method_10144());
		}

	}

	// True when the player's look direction points at this entity and it is in line of sight.
	private boolean isPlayerStaring(class_1657 player) {
		class_243 playerLookVec = player.method_5828(1.0F).method_1029();
		class_243 differenceVec = new class_243(this.method_23317() - player.method_23317(),
				this.method_23320() - player.method_23320(), this.method_23321() - player.method_23321());

		// The look vector and direction are both normalized, so their dot product is the cosine of
		// the angle between them; the threshold tightens with distance, e.g. 1 block needs above
		// 0.975 and 10 blocks needs above 0.9975.
		if (playerLookVec.method_1026(differenceVec.method_1029()) > (1.0D - 0.025D / differenceVec.method_1033())) {
			return player.method_6057(this);
		}

		return false;
	}

	static {
		// The keys are registered in the class's static initializer, so they exist before any
		// instance tracks them.
		SEEK_COOLDOWN = class_2945.method_12791(RascalEntity.class, class_2943.field_13327);
		TIMES_FOUND = class_2945.method_12791(RascalEntity.class, class_2943.field_13327);
		LYING_DOWN = class_2945.method_12791(RascalEntity.class, class_2943.field_13323);
		GAMER = class_2945.method_12791(RascalEntity.class, class_2943.field_13323);
		TIMES_SPINE_CRACKED = class_2945.method_12791(RascalEntity.class, class_2943.field_13327);
	}

	/**
	 * Fleeing also runs during the seek cooldown, so after a catch it runs off at speed 1.5.
	 */
	static class RascalEscapeDangerGoal extends class_1374 {
		private final RascalEntity entity;

		public RascalEscapeDangerGoal(RascalEntity mob, double speed) {
			super(mob, speed);
			this.entity = mob;
		}

		protected boolean method_40072() {
			return super.method_40072() || this.entity.getSeekCooldown() > 0;
		}
	}

	static class RascalMoveControl extends class_1335 {
		private final RascalEntity entity;

		public RascalMoveControl(RascalEntity entity) {
			super(entity);
			this.entity = entity;
		}

		/**
		 * While lying it sets its movement speed to zero instead of following move targets.
		 */
		public void method_6240() {
			if (!this.entity.isLyingDown()) {
				super.method_6240();
			} else {
				this.entity.method_6125(0.0F);
			}

		}
	}

	static class RascalLookControl extends class_1333 {
		private final RascalEntity entity;

		public RascalLookControl(RascalEntity entity) {
			super(entity);
			this.entity = entity;
		}

		/**
		 * While lying, the look update is skipped, so the gaze stays frozen.
		 */
		public void method_6231() {
			if (!this.entity.isLyingDown()) {
				super.method_6231();
			}

		}
	}

	/**
	 * Walks to a spot with a chiropractic bed beneath it, searching 8 blocks across and 4
	 * vertically, then lies the entity down on it.
	 */
	static class LieDownGoal extends class_1367 {
		private final RascalEntity entity;

		public LieDownGoal(RascalEntity entity, double speed, int range) {
			super(entity, speed, range, 4);
			this.entity = entity;
		}

		/**
		 * It starts only for an upright, non-gamer entity that still has scoliosis.
		 */
		public boolean method_6264() {
			return super.method_6264() && this.entity.hasScoliosis() && !this.entity.isLyingDown()
					&& !this.entity.isGamer();
		}

		/**
		 * The target is the block above a bed, since the check looks one block down.
		 */
		protected boolean method_6296(class_4538 world, class_2338 pos) {
			return world.method_8320(pos.method_10074()).method_27852(MCLiveMobsMod.CHIROPRACTIC_BED);
		}

		/**
		 * Once the entity lies down, the goal ends.
		 */
		public boolean method_6266() {
			return super.method_6266() && !this.entity.isLyingDown();
		}

		/**
		 * An interval of 0 lets the goal try to start whenever the goal selector checks it.
		 */
		protected int method_6293(class_1314 mob) {
			return 0;
		}

		/**
		 * It counts as reached within 3 blocks of the target.
		 */
		public double method_6291() {
			return 3.0D;
		}

		@Override
		public void method_6268() {
			super.method_6268();

			// On arrival the entity is centred over the bed block and lowered by 0.375.
			if (this.method_6295()) {
				this.entity.setLyingDown(true);
				this.entity.method_23327(this.field_6512.method_10263() + 0.5D,
						this.field_6512.method_10264() - 0.375D, this.field_6512.method_10260() + 0.5D);
			}

		}
	}
}
