/*
 * JUnit tests of GlareEntity. They cover anger in darkness and light and its saving, animation and
 * sound chosen by anger, flying only over solid ground, and no fall damage. Each test starts with
 * a fresh world and a glare at (0.5, 64, 0.5).
 */
package welnoza.mclivemobs;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.mclivemobs.Host.*;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.GlareEntity;

class GlareTest {
    final class_3218 world = world();
    final GlareEntity glare = spawn(world, MCLiveMobsMod.GLARE, 0.5, 64, 0.5);

    @Test
    void angerGrowsInDarknessHoldsItStillAndDropsInLightAndIsSaved() {
        // Light is set to 0 at the glare's block, and after one tick it is told to move toward
        // (5.5, 64, 0.5).
        world.setLightLevel(glare.method_24515(), 0);
        tick(world, 1);
        double x = glare.method_23317();
        glare.method_5942().startMovingTo(5.5, 64, 0.5, 1.0);
        tick(world, 2);
        // After 2 more ticks anger is 3 and x has not changed, so a glare gaining anger stays put.
        // The value must survive reload, and light 15 drops it to 0 within one tick.
        assertEquals(3, glare.getAnger());
        assertEquals(x, glare.method_23317());
        assertEquals(3, reload(glare).getAnger());
        world.setLightLevel(glare.method_24515(), 15);
        tick(world, 1);
        assertEquals(0, glare.getAnger());
    }

    @Test
    void animationFollowsAngerAndItsKeyframesPlayTheModSounds() {
        // Each anger band is checked at its edges: 0 ambient, 1 to 200 angry, 201 to 400 airhorn,
        // 401 to 600 cymbals, 601 gun. TreeMap walks them in ascending order.
        Map<Integer, String> expected = new TreeMap<>(Map.of(0, "ambient", 1, "angry", 200, "angry", 201, "airhorn", 400, "airhorn",
                401, "cymbals", 600, "cymbals", 601, "gun"));
        expected.forEach((anger, name) -> {
            GlareEntity angry = load(MCLiveMobsMod.GLARE, world, nbt("Anger", anger));
            assertEquals("animation.glare." + name, animation(angry), "anger " + anger);
        });
        // Only the four glares in the airhorn and cymbals bands play a sound, one each, in the
        // order they were loaded.
        assertEquals(List.of(MCLiveMobsMod.AIRHORN_SOUND_EVENT, MCLiveMobsMod.AIRHORN_SOUND_EVENT, MCLiveMobsMod.CYMBAL_SOUND_EVENT, MCLiveMobsMod.CYMBAL_SOUND_EVENT), world.sounds);
    }

    @Test
    void fliesOnlyOverSolidGroundAndTakesNoFallDamage() {
        // Waits up to 3000 ticks for movement, then 100 more. The block below its final position
        // must not be air.
        for (int i = 0; i < 3000 && glare.method_23317() == 0.5; i++) world.tick();
        tick(world, 100);
        assertNotEquals(0.5, glare.method_23317());
        assertFalse(world.method_8320(glare.method_24515().method_10074()).method_26215());

        // In a new class_3218 where nothing has been placed, the glare must not move at all in
        // 1000 ticks.
        class_3218 empty = new class_3218();
        GlareEntity stuck = spawn(empty, MCLiveMobsMod.GLARE, 0.5, 64, 0.5);
        tick(empty, 1000);
        assertEquals(0.5, stuck.method_23317());

        // A fall from a negative distance, then one flagged true with distance 0, must leave
        // health at exactly 10.0F.
        glare.fall(-20, false);
        glare.fall(0, true);
        assertEquals(10.0F, glare.getHealth());
    }
}
