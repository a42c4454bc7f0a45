/*
 * Checks what Loader.load leaves behind through Host's static block. Entity types, blocks and the
 * headset, cymbal, airhorn and uselessness entries must be found in their registries under
 * MCLiveMobsMod.id of their names, and entity types must have default attributes. Each entity's
 * first draw must name its own texture, and the four plants and the bed must be in the layer given
 * by method_23581. A carved pumpkin set on one of five base blocks must turn into a golem, and
 * each such case gets a fresh world, so entity counts start at zero.
 */
package welnoza.mclivemobs;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.mclivemobs.Host.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.CopperGolemEntity;
import welnoza.mclivemobs.common.entity.TuffGolemEntity;

class LoadTest {
    /**
     * Map.of keeps no order, so forEach visits the six types in no fixed order; each assertion
     * passes the name so a failure shows which type broke.
     */
    static final Map<String, class_1299<?>> TYPES = Map.of("glare", MCLiveMobsMod.GLARE, "allay", MCLiveMobsMod.ALLAY,
            "copper_golem", MCLiveMobsMod.COPPER_GOLEM, "sniffer", MCLiveMobsMod.SNIFFER, "rascal", MCLiveMobsMod.RASCAL, "tuff_golem", MCLiveMobsMod.TUFF_GOLEM);
    /**
     * Only the first four entries are checked for no collision and no opacity; the bed is last and
     * is only checked for its render layer, so a new plant must be added before it.
     */
    static final List<class_2248> CUTOUT = List.of(MCLiveMobsMod.AMPERSAND_PLANT, MCLiveMobsMod.ANCIENT_FRUIT_PLANT,
            MCLiveMobsMod.QUESTION_MARK_PLANT, MCLiveMobsMod.EXCLAMATION_POINT_PLANT, MCLiveMobsMod.CHIROPRACTIC_BED);

    @Test
    void loadingRegistersEverythingUnderItsId() {
        TYPES.forEach((name, type) -> {
            assertSame(type, class_2378.field_11145.method_10223(MCLiveMobsMod.id(name)));
            // A type with no defaults, or none for field_23719, makes this line throw instead of
            // failing the assertion.
            assertTrue(class_5132.REGISTRY.get(type).values().get(class_5134.field_23719) > 0, name);
        });
        Map.of("ampersand_plant", MCLiveMobsMod.AMPERSAND_PLANT, "ancient_fruit_plant", MCLiveMobsMod.ANCIENT_FRUIT_PLANT,
                "question_mark_plant", MCLiveMobsMod.QUESTION_MARK_PLANT, "exclamation_point_plant", MCLiveMobsMod.EXCLAMATION_POINT_PLANT,
                "copper_keyboard", MCLiveMobsMod.COPPER_KEYBOARD, "copper_button", MCLiveMobsMod.COPPER_BUTTON,
                "chiropractic_bed", MCLiveMobsMod.CHIROPRACTIC_BED).forEach((name, block) -> assertSame(block, class_2378.field_11146.method_10223(MCLiveMobsMod.id(name))));
        assertSame(MCLiveMobsMod.HEADSET, class_2378.field_11142.method_10223(MCLiveMobsMod.id("headset")));
        // Entries of this registry are compared by their id string, not by identity.
        assertEquals("mclivemobs:cymbal", class_2378.field_11156.method_10223(MCLiveMobsMod.id("cymbal")).id().toString());
        assertEquals("mclivemobs:airhorn", class_2378.field_11156.method_10223(MCLiveMobsMod.id("airhorn")).id().toString());
        assertSame(MCLiveMobsMod.USELESSNESS, class_2378.field_11160.method_10223(MCLiveMobsMod.id("uselessness")));
        for (class_2248 plant : CUTOUT.subList(0, 4)) assertFalse(plant.settings.collidable || plant.settings.opaque);

        class_1657 player = player(world(), null, 0);
        // With yaw 90, the bed's placement state from method_9605 must face EAST.
        player.yaw = 90;
        assertEquals(class_2350.EAST, MCLiveMobsMod.CHIROPRACTIC_BED.method_9605(new class_1750(player)).method_11654(class_2383.field_11177));
    }

    @Test
    void clientDrawsEachEntityWithItsOwnTextureAndPlantsAndBedInCutout() {
        class_3218 world = world();
        // Only the first recorded draw is checked, so later draws of items or extra layers don't
        // affect this.
        TYPES.forEach((name, type) -> assertTrue(render(spawn(world, type, 0, 64, 0)).get(0).contains("mclivemobs:textures/entity/" + name + ".png"), name));
        for (class_2248 block : CUTOUT) assertEquals(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.layers.get(block));
    }

    @Test
    void carvedPumpkinOnCopperOrTuffBuildsAGolemFacingItsWay() {
        // Four bases must give a copper golem and field_27165 a tuff golem; every case builds its
        // own world, so entities.get(0) is the golem.
        for (class_2248 base : List.of(class_2246.field_27119, class_2246.field_27124, class_2246.field_27133, class_2246.field_27138, class_2246.field_27165)) {
            class_3218 world = world();
            set(world, 10, 64, -3, base);
            // The pumpkin faces WEST; the golem must then stand on the base's position with x
            // 10.5, the block's centre, and yaw 90.
            world.method_8652(new class_2338(10, 65, -3), class_2246.CARVED_PUMPKIN.method_9564().method_11657(class_2276.field_10748, class_2350.WEST), 3);
            class_1297 golem = world.entities.get(0);
            assertEquals(1, world.entities.size());
            assertEquals(base == class_2246.field_27165 ? TuffGolemEntity.class : CopperGolemEntity.class, golem.getClass());
            assertEquals("(10, 64, -3)", golem.method_24515().toString());
            assertEquals(10.5, golem.method_23317());
            assertEquals(90.0F, golem.yaw);
            // Both the pumpkin and the base block must be gone after the build.
            assertTrue(world.method_8320(new class_2338(10, 65, -3)).method_26215() && world.method_8320(new class_2338(10, 64, -3)).method_26215());
        }
        // Here a carved pumpkin already stands at (0, 66, 0) when the facing-EAST pumpkin is
        // written over it, and the copper at y 65 has air below it; in this arrangement no golem
        // may appear and the pumpkin must stay.
        class_3218 world = world();
        set(world, 0, 65, 0, class_2246.CARVED_PUMPKIN);
        set(world, 0, 66, 0, class_2246.CARVED_PUMPKIN);
        set(world, 0, 65, 0, class_2246.field_27119);
        world.method_8652(new class_2338(0, 66, 0), class_2246.CARVED_PUMPKIN.method_9564().method_11657(class_2276.field_10748, class_2350.EAST), 3);
        assertTrue(world.entities.isEmpty());
        assertTrue(world.method_8320(new class_2338(0, 66, 0)).method_27852(class_2246.CARVED_PUMPKIN));
    }
}
