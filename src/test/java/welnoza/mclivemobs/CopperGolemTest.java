/*
 * JUnit tests of CopperGolemEntity. They cover oxidation over time and waxing, use with
 * field_20414, an axe and field_8377, mining, pressing the copper button, typing at the copper
 * keyboard, animation and texture by state, and saving. Every test gets a fresh world and a golem
 * at (0.5, 64, 0.5).
 */
package welnoza.mclivemobs;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.mclivemobs.Host.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.CopperGolemEntity;

class CopperGolemTest {
    final class_3218 world = world();
    final CopperGolemEntity golem = spawn(world, MCLiveMobsMod.COPPER_GOLEM, 0.5, 64, 0.5);

    /**
     * Each call makes a new player with exactly one of the item, or an empty hand for null, so one
     * call's use-up never carries over to the next.
     */
    class_1269 use(CopperGolemEntity golem, class_1792 item) {
        return golem.method_5688(player(world, item, 1), class_1268.MAIN_HAND);
    }

    @Test
    void oxidizesUpToThreeUnlessWaxed() {
        // After 5 ticks the unwaxed golem is at 3, while a golem loaded with "Waxed" true stays at
        // 0.
        golem.field_5974 = rolls(1);
        CopperGolemEntity waxed = load(MCLiveMobsMod.COPPER_GOLEM, world, nbt("Waxed", true));
        waxed.field_5974 = rolls(1);
        tick(world, 5);
        assertEquals(3, golem.getOxidation());
        assertEquals(0, waxed.getOxidation());
    }

    @Test
    void axeHoneycombAndPickaxe() {
        // Starting waxed at oxidation 2, the first axe use removes only the wax.
        class_2487 nbt = nbt("Oxidation", 2);
        nbt.method_10556("Waxed", true);
        CopperGolemEntity waxed = load(MCLiveMobsMod.COPPER_GOLEM, world, nbt);
        assertEquals(class_1269.field_5812, use(waxed, class_1802.IRON_AXE));
        assertEquals(List.of(false, 2), List.of(waxed.getWaxed(), waxed.getOxidation()));
        // The second axe use lowers oxidation 2 to 1. Each use adds one sound, in order, and the
        // distinct particles must also appear in that order.
        assertEquals(class_1269.field_5812, use(waxed, class_1802.IRON_AXE));
        assertEquals(1, waxed.getOxidation());
        assertEquals(List.of(class_3417.field_29542, class_3417.field_29541), world.sounds);
        assertEquals(List.of(class_2398.field_29643, class_2398.field_29645), world.particles.stream().distinct().toList());

        // An unwaxed golem at 0 without a pickaxe refuses the axe. It accepts field_20414 once and
        // field_8377 once. Repeats, field_8719 and an empty hand all return field_5811 and change
        // nothing.
        assertEquals(class_1269.field_5811, use(golem, class_1802.IRON_AXE));
        assertEquals(class_1269.field_5812, use(golem, class_1802.field_20414));
        assertTrue(golem.getWaxed());
        assertEquals(class_1269.field_5811, use(golem, class_1802.field_20414));
        assertEquals(class_1269.field_5812, use(golem, class_1802.field_8377));
        assertTrue(golem.getPickaxe());
        assertEquals(class_1269.field_5811, use(golem, class_1802.field_8377));
        assertEquals(class_1269.field_5811, use(golem, class_1802.field_8719));
        assertEquals(class_1269.field_5811, use(golem, null));
        assertEquals(List.of(true, 0, true), List.of(golem.getWaxed(), golem.getOxidation(), golem.getPickaxe()));
        assertTrue(world.sounds.containsAll(List.of(class_3417.field_29543, class_3417.field_15103)));
        assertTrue(world.particles.contains(class_2398.field_29642));
    }

    @Test
    void minesGroundedBlocksAtItsLevelWithAPickaxe() {
        golem.field_5974 = rolls(1);
        set(world, 5, 64, 0, class_2246.STONE);
        set(world, -5, 64, 0, class_2246.field_9987);
        set(world, 0, 66, 5, class_2246.STONE);
        // Without a pickaxe, 100 ticks leave the stone at (5, 64, 0) in place.
        tick(world, 100);
        assertTrue(world.method_8320(new class_2338(5, 64, 0)).method_27852(class_2246.STONE));
        // After the pickaxe is given, only the stone at its own level is mined. field_9987 at (-5,
        // 64, 0) and the stone two blocks up at (0, 66, 5) stay.
        use(golem, class_1802.field_8377);
        tick(world, 200);
        assertTrue(world.method_8320(new class_2338(5, 64, 0)).method_26215());
        assertTrue(world.method_8320(new class_2338(-5, 64, 0)).method_27852(class_2246.field_9987));
        assertTrue(world.method_8320(new class_2338(0, 66, 5)).method_27852(class_2246.STONE));
    }

    @Test
    void pressesACopperButtonThatIsReleasedTwentyTicksLater() {
        class_2338 button = new class_2338(8, 64, 0);
        set(world, 8, 64, 0, MCLiveMobsMod.COPPER_BUTTON);
        // Ticks up to 300 times until the button's field_12484 is true; the press must play
        // field_14791.
        for (int i = 0; i < 300 && !world.method_8320(button).method_11654(class_2741.field_12484); i++) world.tick();
        assertTrue(world.method_8320(button).method_11654(class_2741.field_12484));
        assertTrue(world.sounds.contains(class_3417.field_14791));
        // Removing the golem stops any further press, so the timing below measures a single press:
        // still down after 19 ticks, released on the 20th.
        golem.method_31472();
        tick(world, 19);
        assertTrue(world.method_8320(button).method_11654(class_2741.field_12484));
        tick(world, 1);
        assertFalse(world.method_8320(button).method_11654(class_2741.field_12484));
    }

    @Test
    void typesAtACopperKeyboardAndStopsAwayFromIt() {
        class_1657 player = player(world, null, 0);
        golem.field_5974 = rolls(1);
        set(world, 6, 64, 0, MCLiveMobsMod.COPPER_KEYBOARD);
        // Waits up to 200 ticks for typing to start at the keyboard at (6, 64, 0).
        for (int i = 0; i < 200 && !golem.getTyping(); i++) world.tick();
        assertTrue(golem.getTyping());
        assertEquals("animation.copper_golem.keyboard_smash", animation(golem));
        assertTrue(world.sounds.contains(class_3417.field_15145));
        // The first chat line must be "<Copper Golem> " followed by exactly 21 characters from the
        // set in the pattern.
        assertTrue(player.messages.get(0).getString().matches("<Copper Golem> [a-z0-9\\-=`\\[\\]\\\\;',./]{21}"));
        set(world, 6, 64, 0, class_2246.field_10124);
        // Once the keyboard is replaced by field_10124, typing must stop within 2 ticks.
        tick(world, 2);
        assertFalse(golem.getTyping());
    }

    @Test
    void animationAndTextureFollowItsState() {
        assertEquals("animation.copper_golem.ambient", animation(golem));
        // Starting a move and ticking once turns ambient into walk. Giving the pickaxe switches to
        // walk_pickaxe, and loading with "Pickaxe" gives ambient_pickaxe.
        golem.method_5942().startMovingTo(5.5, 64, 0.5, 1.0);
        tick(world, 1);
        assertEquals("animation.copper_golem.walk", animation(golem));
        use(golem, class_1802.field_8377);
        assertEquals("animation.copper_golem.walk_pickaxe", animation(golem));
        assertEquals("animation.copper_golem.ambient_pickaxe", animation(load(MCLiveMobsMod.COPPER_GOLEM, world, nbt("Pickaxe", true))));
        // Oxidation 0 to 3 maps to the four textures in order. The first drawn line must name that
        // texture, and the line is shown when the check fails.
        String[] textures = {"copper_golem", "exposed_copper_golem", "weathered_copper_golem", "oxidized_copper_golem"};
        for (int oxidation = 0; oxidation < 4; oxidation++) {
            String drawn = render(load(MCLiveMobsMod.COPPER_GOLEM, world, nbt("Oxidation", oxidation))).get(0);
            assertTrue(drawn.contains("textures/entity/" + textures[oxidation] + ".png"), drawn);
        }
    }

    @Test
    void savesOxidationWaxTypingAndPickaxe() {
        class_2487 nbt = nbt("Oxidation", 2);
        nbt.method_10556("Waxed", true);
        nbt.method_10556("Typing", true);
        nbt.method_10556("Pickaxe", true);
        // Loaded into a new class_3218 and passed through reload, all four saved values must come
        // back: 2, true, true, true.
        CopperGolemEntity loaded = reload(load(MCLiveMobsMod.COPPER_GOLEM, new class_3218(), nbt));
        assertEquals(List.of(2, true, true, true), List.of(loaded.getOxidation(), loaded.getWaxed(), loaded.getTyping(), loaded.getPickaxe()));
    }
}
