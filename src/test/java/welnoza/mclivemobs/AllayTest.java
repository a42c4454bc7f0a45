/*
 * JUnit tests of AllayEntity in a world made by Host. They cover handing over and taking back
 * items, collecting drops, delivering to a block, leashing, flying and dancing, animation, saving
 * and drawing. JUnit makes a new instance per test, so every test gets its own world and an allay
 * at (0.5, 64, 0.5). held() reads the allay's field_6173 slot, and drop() puts item entities into
 * the same world.
 */
package welnoza.mclivemobs;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.mclivemobs.Host.*;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.AllayEntity;
import welnoza.mclivemobs.common.entity.RascalEntity;

class AllayTest {
    final class_3218 world = world();
    final AllayEntity allay = spawn(world, MCLiveMobsMod.ALLAY, 0.5, 64, 0.5);

    /**
     * Reads the slot each time rather than caching it, so a stack replaced by the allay is still
     * seen.
     */
    class_1799 held() {
        return allay.method_6118(class_1304.field_6173);
    }

    /**
     * Places a stack of count items at height 64 and returns the entity, so a test can set its
     * thrower or check whether it was removed.
     */
    class_1542 drop(class_1792 item, int count, double x, double z) {
        class_1542 drop = new class_1542(world, x, 64, z, new class_1799(item, count));
        world.method_8649(drop);
        return drop;
    }

    @Test
    void handingOverTakingBackAndDancing() {
        render(allay);
        class_1657 empty = player(world, null, 0);
        // An empty hand gets field_5811 and no item, but starts a dance whose name must be one of
        // the four listed.
        assertEquals(class_1269.field_5811, allay.method_5688(empty, class_1268.MAIN_HAND));
        assertTrue(List.of("rotation", "straw", "twirl", "default_dance").contains(allay.getDance()));

        // With 16 items in hand, one moves to the allay, 15 stay with the player, and the dance is
        // reset to "none".
        class_1657 player = player(world, class_1802.field_20414, 16);
        assertEquals(class_1269.field_5812, allay.method_5688(player, class_1268.MAIN_HAND));
        assertEquals(1, held().method_7947());
        assertEquals(15, player.method_6047().method_7947());
        assertEquals("none", allay.getDance());

        // A second use while holding something gives the item back as a drop rather than taking
        // more.
        assertEquals(class_1269.field_5812, allay.method_5688(player, class_1268.MAIN_HAND));
        assertTrue(held().method_7960());
        class_1542 dropped = all(world, class_1542.class).get(0);
        // The drop's method_6978 must be the very same UUID object as the allay's method_5667.
        assertSame(allay.method_5667(), dropped.method_6978());
        assertTrue(dropped.method_6983().method_31574(class_1802.field_20414));

        // With field_7477 set, the player keeps all 16 while the allay still gets one.
        class_1657 creative = player(world, class_1802.field_20414, 16);
        creative.method_31549().field_7477 = true;
        allay.method_5688(creative, class_1268.MAIN_HAND);
        assertEquals(16, creative.method_6047().method_7947());
        assertEquals(1, held().method_7947());

        // The first new allay uses up the single item, so the player's hand is empty for the
        // second allay. That one therefore gets nothing, returns field_5811 and starts dancing.
        class_1657 usedUp = player(world, class_1802.field_20414, 1);
        spawn(world, MCLiveMobsMod.ALLAY, 0.5, 64, 0.5).method_5688(usedUp, class_1268.MAIN_HAND);
        AllayEntity second = spawn(world, MCLiveMobsMod.ALLAY, 0.5, 64, 0.5);
        assertEquals(class_1269.field_5811, second.method_5688(usedUp, class_1268.MAIN_HAND));
        assertTrue(second.method_6118(class_1304.field_6173).method_7960());
        assertNotEquals("none", second.getDance());
    }

    @Test
    void collectsStacksOfItsItemButNotItsOwnDropsUpToTheMaximum() {
        // The allay holds field_20414. `other` is a different item and `own` is marked as thrown
        // by this allay, so only `same` is picked up: 1 + 5 = 6.
        allay.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 1));
        class_1542 same = drop(class_1802.field_20414, 5, 6.5, 0.5);
        class_1542 other = drop(class_1802.field_8719, 5, -3.5, 0.5);
        class_1542 own = drop(class_1802.field_20414, 5, 0.5, -4.5);
        // The thrower is set from a UUID rebuilt from its string, so the allay must recognise its
        // own drops by value, not by reference.
        own.method_6981(UUID.fromString(allay.method_5667().toString()));
        tick(world, 100);
        assertEquals(6, held().method_7947());
        assertTrue(same.method_31481());
        assertFalse(other.method_31481() || own.method_31481());

        // With 60 held, only 4 of the 10 dropped at its feet fit under 64: 60 + 4 = 64 held and 10
        // - 4 = 6 left on the ground.
        held().method_7939(60);
        class_1542 more = drop(class_1802.field_20414, 10, allay.method_23317(), allay.method_23321());
        tick(world, 2);
        assertEquals(64, held().method_7947());
        assertEquals(6, more.method_6983().method_7947());
    }

    @Test
    void deliversAllButOneToANoteBlock() {
        set(world, 8, 64, 0, class_2246.field_10179);
        // Nothing is dropped in the first 10 ticks. By 110 ticks the allay keeps 1 and has dropped
        // 4 within 1.5 of (8, 64, 0), thrown by itself.
        allay.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 5));
        tick(world, 10);
        assertTrue(all(world, class_1542.class).isEmpty());
        tick(world, 100);
        assertEquals(1, held().method_7947());
        class_1542 delivered = all(world, class_1542.class).get(0);
        assertEquals(4, delivered.method_6983().method_7947());
        assertSame(allay.method_5667(), delivered.method_6978());
        assertTrue(delivered.method_24515().method_19771(new class_2338(8, 64, 0), 1.5));
    }

    @Test
    void leashesAMobWhileHoldingALead() {
        AllayEntity other = spawn(world, MCLiveMobsMod.ALLAY, -2.5, 64, 0.5);
        RascalEntity rascal = spawn(world, MCLiveMobsMod.RASCAL, 8.5, 64, 0.5);
        rascal.field_5974 = rolls(1);
        allay.field_5974 = rolls(1);
        // For 60 ticks with nothing held, the rascal must stay unleashed; leashing only starts
        // once the allay holds field_8719.
        tick(world, 60);
        assertNull(rascal.method_5933());
        allay.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8719, 1));
        // Ticks up to 600 times and stops once the rascal has a holder. The holder must be this
        // allay, neither allay may be held itself, and field_15062 must have played.
        for (int i = 0; i < 600 && rascal.method_5933() == null; i++) world.tick();
        assertSame(allay, rascal.method_5933());
        assertNull(allay.method_5933());
        assertNull(other.method_5933());
        assertTrue(world.sounds.contains(class_3417.field_15062));
    }

    @Test
    void fliesAboutUnlessDancingAndTakesNoFallDamage() {
        allay.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 1));
        drop(class_1802.field_20414, 4, 0.5, -4.5).method_6981(allay.method_5667());
        // Waits up to 3000 ticks for the allay's x to leave 0.5, which shows it moves on its own.
        for (int i = 0; i < 3000 && allay.method_23317() == 0.5; i++) world.tick();
        assertNotEquals(0.5, allay.method_23317());
        allay.method_31472(); // so that it can't push the dancer

        AllayEntity dancer = spawn(world, MCLiveMobsMod.ALLAY, 0.5, 64, 0.5);
        render(dancer);
        // An empty-handed use starts a dance. For 199 ticks the dancer must keep x 0.5; within
        // 3000 more ticks it must end the dance with "none" and move.
        dancer.method_5688(player(world, null, 0), class_1268.MAIN_HAND);
        tick(world, 199);
        assertEquals(0.5, dancer.method_23317());
        for (int i = 0; i < 3000 && dancer.method_23317() == 0.5; i++) world.tick();
        assertEquals("none", dancer.getDance());
        assertNotEquals(0.5, dancer.method_23317());

        // A fall from a negative distance, then one flagged true with distance 0, must leave
        // health at exactly 10.0F.
        allay.fall(-20, false);
        allay.fall(0, true);
        assertEquals(10.0F, allay.getHealth());
    }

    @Test
    void animatesCarryingAndDancingAndSavesTheDance() {
        // Empty: ambient. Holding an item: carrying. After an empty-handed use: "animation.allay."
        // followed by the dance name.
        assertEquals("animation.allay.ambient", animation(allay));
        allay.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 1));
        assertEquals("animation.allay.carrying", animation(allay));
        allay.method_5673(class_1304.field_6173, class_1799.field_8037);
        allay.method_5688(player(world, null, 0), class_1268.MAIN_HAND);
        assertEquals("animation.allay." + allay.getDance(), animation(allay));
        // The dance name must survive a save and load through reload.
        assertEquals(allay.getDance(), reload(allay).getDance());
    }

    @Test
    void drawsTheHeldItemAtTheRightArmThenTheArmInItsOwnTexture() {
        allay.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 1));
        List<String> drawn = render(allay);
        // The item line is found by its exact text. The very next draw must be the right_arm bone
        // with the allay texture, both at LIGHT, so the arm is drawn after the item.
        int item = drawn.indexOf("item[] item:honeycomb " + LIGHT);
        assertEquals("entity_translucent[mclivemobs:textures/entity/allay.png] bone:right_arm " + LIGHT, drawn.get(item + 1));
    }
}
