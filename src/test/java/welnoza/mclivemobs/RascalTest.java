/*
 * Drives a rascal through its behaviours in a world that is new for each test. seek places a
 * rascal and a staring player, fixes its random source, makes it invisible and runs one tick in
 * which the rascal can be found. lying sets a bed at (5, 64, 0) facing EAST and ticks until the
 * rascal lies on it, and useBed uses that bed with no player. Tests then read counters and flags
 * through the rascal's getters, potions and dropped items through Host.all, sounds from the world,
 * and animation names and bones from renders.
 */
package welnoza.mclivemobs;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.mclivemobs.Host.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.RascalEntity;

import software.bernie.geckolib3.core.processor.IBone;

class RascalTest {
    /**
     * JUnit 5 builds a new test instance per test method, so each test gets its own world and bed
     * position.
     */
    final class_3218 world = world();
    final class_2338 bed = new class_2338(5, 64, 0);

    /** A rascal at z 10 and a player at z 0 looking straight at its eyes. */
    RascalEntity seek(class_2487 nbt, class_1657 player) {
        RascalEntity rascal = load(MCLiveMobsMod.RASCAL, world, nbt);
        // rolls(1) fixes every bounded roll the rascal makes, so what happens in its one tick does
        // not vary between runs.
        rascal.field_5974 = rolls(1);
        rascal.method_5808(0.5, 64, 10.5, 0, 0);
        // The player is set 1.8 * 0.85 below the rascal's method_23320 with both angles 0; the
        // Gamer test shows yaw 0 counts as looking at the rascal at z 10.5 and yaw 180 does not.
        player.method_5808(0.5, rascal.method_23320() - 1.8 * 0.85, 0.5, 0, 0);
        // Invisibility goes on before the tick; the first test expects it to be gone once the
        // rascal is found.
        rascal.addStatusEffect(class_1294.field_5905);
        tick(world, 1);
        return rascal;
    }

    RascalEntity lying(class_2487 nbt) {
        world.method_8652(bed, MCLiveMobsMod.CHIROPRACTIC_BED.method_9564().method_11657(class_2383.field_11177, class_2350.EAST), 3);
        RascalEntity rascal = load(MCLiveMobsMod.RASCAL, world, nbt);
        // Stops after 200 ticks without failing, so tests that need lying check isLyingDown
        // themselves.
        for (int i = 0; i < 200 && !rascal.isLyingDown(); i++) world.tick();
        // One more tick, so the rascal has spent a full tick lying before the test goes on.
        world.tick();
        return rascal;
    }

    class_1269 useBed() {
        // Player and hit result are null, so the bed's use must work with no user; it reads
        // whatever block state is at bed at call time.
        return MCLiveMobsMod.CHIROPRACTIC_BED.method_9534(world.method_8320(bed), world, bed, null, class_1268.MAIN_HAND, null);
    }

    @Test
    void foundByAStaringPlayerItThrowsInvisibilityJumpsAndFlees() {
        RascalEntity rascal = seek(new class_2487(), player(world, null, 0));
        assertEquals(1, rascal.getTimesFound());
        assertFalse(rascal.method_6059(class_1294.field_5905));
        assertEquals(201, rascal.getSeekCooldown());
        class_1686 potion = all(world, class_1686.class).get(0);
        assertTrue(potion.getItem().method_31574(class_1802.field_8436));
        assertEquals(class_1847.field_8997, potion.getItem().potion);
        // Velocity (0, -0.25, 0) means the potion drops straight down rather than being thrown at
        // the player.
        assertEquals(List.of(0.0, -0.25, 0.0), List.of(potion.getVelocity().field_1352, potion.getVelocity().field_1351, potion.getVelocity().field_1350));
        assertTrue(world.sounds.contains(class_3417.field_15067));
        // Upward velocity right after the find shows the jump; 10 ticks later z must be below the
        // starting 10.5.
        assertTrue(rascal.getVelocity().field_1351 > 0);
        tick(world, 10);
        assertTrue(rascal.method_23321() < 10.5);
    }

    @Test
    void theThirdFindGivesAUselessPickaxeAndLaterFindsAreOnlyCounted() {
        class_1657 player = player(world, null, 0);
        // Starting from TimesFound 2, the seek is the third find, which must drop an item entity
        // whose stack has USELESSNESS at level 1.
        assertEquals(3, seek(nbt("TimesFound", 2), player).getTimesFound());
        class_1799 pickaxe = all(world, class_1542.class).get(0).method_6983();
        assertTrue(pickaxe.method_31574(class_1802.field_8403));
        assertEquals(1, pickaxe.enchantments.get(MCLiveMobsMod.USELESSNESS));

        // A separate world keeps the first pickaxe out of the emptiness check; no rolls or
        // invisibility are set here, unlike seek, and the fourth find must count while dropping
        // nothing.
        class_3218 later = world();
        RascalEntity fourth = load(MCLiveMobsMod.RASCAL, later, nbt("TimesFound", 3));
        class_1657 other = player(later, null, 0);
        fourth.method_5808(0.5, 64, 10.5, 0, 0);
        other.method_5808(0.5, fourth.method_23320() - 1.8 * 0.85, 0.5, 0, 0);
        tick(later, 1);
        assertEquals(4, fourth.getTimesFound());
        assertTrue(all(later, class_1686.class).isEmpty() && all(later, class_1542.class).isEmpty());
    }

    @Test
    void notFoundByAnInvisibleOrLookingAwayPlayerNorAsAGamer() {
        class_1657 invisible = player(world, null, 0);
        invisible.addStatusEffect(class_1294.field_5905);
        // A staring player who is invisible does not count as a find.
        assertEquals(0, seek(new class_2487(), invisible).getTimesFound());
        class_3218 other = world();
        class_1657 away = player(other, null, 0);
        // Gamer true is read before the first tick, so even a staring player is not a find;
        // reading Gamer false later clears it on the same entity.
        RascalEntity rascal = load(MCLiveMobsMod.RASCAL, other, nbt("Gamer", true));
        rascal.field_5974 = rolls(1);
        rascal.method_5808(0.5, 64, 10.5, 0, 0);
        away.method_5808(0.5, rascal.method_23320() - 1.8 * 0.85, 0.5, 0, 0);
        tick(other, 1);
        assertEquals(0, rascal.getTimesFound());
        rascal.method_5651(nbt("Gamer", false));
        // Yaw 180 turns the player away, so still no find; yaw 0 then gives the first find.
        away.yaw = 180;
        tick(other, 1);
        assertEquals(0, rascal.getTimesFound());
        away.yaw = 0;
        tick(other, 1);
        assertEquals(1, rascal.getTimesFound());
    }

    @Test
    void liesOnTheBedStillAndFacingItUntilItsSpineIsCracked() {
        RascalEntity rascal = lying(new class_2487());
        assertTrue(rascal.isLyingDown());
        assertEquals(bed, rascal.method_24515());
        assertEquals("animation.rascal.lying_down", animation(rascal));
        // A second rascal is spawned on the lying one's spot and it is given navigation and look
        // targets; after two ticks it must not have moved at all, and both yaw and head yaw must
        // stay 270.
        spawn(world, MCLiveMobsMod.RASCAL, rascal.method_23317(), rascal.method_23318(), rascal.method_23321());
        rascal.method_5942().startMovingTo(0.5, 64, 0.5, 1.0);
        rascal.method_5988().method_6230(0.5, 64, 0.5, 10, 10);
        class_243 before = rascal.method_19538();
        tick(world, 2);
        assertEquals(before.method_1022(rascal.method_19538()), 0.0);
        assertEquals(List.of(270.0F, 270.0F), List.of(rascal.yaw, rascal.headYaw));

        // The first use cracks the spine and ends lying with CONSUME; a second use, with no rascal
        // lying, gives field_5811.
        assertEquals(class_1269.CONSUME, useBed());
        assertEquals(1, rascal.getTimesSpineCracked());
        assertFalse(rascal.isLyingDown());
        assertEquals(class_1269.field_5811, useBed());
    }

    @Test
    void theFifthCrackFixesIt() {
        // TimesSpineCracked 4 makes the next useBed the fifth crack.
        RascalEntity rascal = lying(nbt("TimesSpineCracked", 4));
        rascal.headYaw = 30;
        // One renderer is kept for both renders, so its animation processor holds the bones of the
        // render after the crack.
        var renderer = renderer(rascal);
        render(renderer, rascal);
        // Before the fifth crack the scoliosis controller has no current animation.
        assertNull(animation(rascal, "scoliosis_controller"));
        useBed();
        render(renderer, rascal);
        assertEquals("animation.rascal.fixed", animation(rascal, "scoliosis_controller"));
        IBone neck = renderer.getGeoModelProvider().getAnimationProcessor().getBone("neck");
        IBone head = renderer.getGeoModelProvider().getAnimationProcessor().getBone("head");
        // Head yaw 30 shows on the neck as 30 degrees in radians while the head bone stays at 0,
        // so after the fix the turn is carried by the neck alone.
        assertEquals(List.of(30 * 0.017453292F, 0.0F), List.of(neck.getRotationY(), head.getRotationY()));
        // 100 ticks later the fixed rascal still does not lie down, though nothing has removed the
        // bed.
        tick(world, 100);
        assertFalse(rascal.isLyingDown());
    }

    @Test
    void becomesAGamerWithAHeadsetAndNeverLiesDown() {
        // The headset bone must not appear in the draws before the headset is given.
        RascalEntity rascal = lying(nbt("Gamer", false));
        assertFalse(render(rascal).toString().contains("bone:headset"));
        // Cracking the spine first gets the rascal off the bed before the headset is used on it.
        useBed();
        class_1657 player = player(world, MCLiveMobsMod.HEADSET, 2);
        assertEquals(class_1269.CONSUME, rascal.method_5688(player, class_1268.MAIN_HAND));
        assertTrue(rascal.isGamer());
        // The player held two headsets, so exactly one was used up.
        assertEquals(1, player.method_6047().method_7947());
        assertTrue(world.sounds.contains(class_3417.field_14684));
        assertTrue(render(rascal).toString().contains("bone:headset"));
        tick(world, 100);
        assertFalse(rascal.isLyingDown());

        // With field_7477 set on the player's method_31549, giving a headset to a new rascal must
        // leave the count at 1.
        player.method_31549().field_7477 = true;
        load(MCLiveMobsMod.RASCAL, world, new class_2487()).method_5688(player, class_1268.MAIN_HAND);
        assertEquals(1, player.method_6047().method_7947());
    }

    @Test
    void animatesIdleAndMovingAndSavesItsState() {
        // The world here is built directly, without Host's stone floor.
        RascalEntity rascal = load(MCLiveMobsMod.RASCAL, new class_3218(), new class_2487());
        assertEquals("animation.rascal.idle", animation(rascal));
        rascal.method_5942().startMovingTo(5.5, 64, 0.5, 1.0);
        // One entity tick rather than a world tick is enough to switch to the moving animation
        // once a navigation target is set.
        rascal.method_5773();
        assertEquals("animation.rascal.moving", animation(rascal));

        class_2487 nbt = nbt("SeekCooldown", 7);
        nbt.method_10569("TimesFound", 2);
        nbt.method_10556("LyingDown", true);
        nbt.method_10569("TimesSpineCracked", 3);
        nbt.method_10556("Gamer", true);
        // load reads all five keys, then reload writes and reads them again, so each key must
        // survive a full save and load.
        RascalEntity loaded = reload(load(MCLiveMobsMod.RASCAL, new class_3218(), nbt));
        assertEquals(List.of(7, 2, true, 3, true), List.of(loaded.getSeekCooldown(), loaded.getTimesFound(), loaded.isLyingDown(), loaded.getTimesSpineCracked(), loaded.isGamer()));
    }
}
