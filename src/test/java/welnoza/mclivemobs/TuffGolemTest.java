/*
 * Checks how a tuff golem takes and returns a player's held item and how its renderer draws it,
 * comparing the strings Host.render records; texture is the prefix every draw of the golem's own
 * model carries.
 */
package welnoza.mclivemobs;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.mclivemobs.Host.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.TuffGolemEntity;

class TuffGolemTest {
    final class_3218 world = world();
    final TuffGolemEntity golem = spawn(world, MCLiveMobsMod.TUFF_GOLEM, 0.5, 64, 0.5);
    final String texture = "entity_translucent[mclivemobs:textures/entity/tuff_golem.png] ";

    @Test
    void takesOneItemAndGivesItBack() {
        class_1657 player = player(world, class_1802.field_20414, 3);
        // The first use moves one of three items into the golem's hand, the second drops it as an
        // item entity, and an empty-handed player then gets field_5811.
        assertEquals(class_1269.field_5812, golem.method_5688(player, class_1268.MAIN_HAND));
        assertEquals(List.of(1, 2), List.of(golem.method_6047().method_7947(), player.method_6047().method_7947()));
        assertEquals(class_1269.field_5812, golem.method_5688(player, class_1268.MAIN_HAND));
        assertTrue(golem.method_6047().method_7960());
        assertTrue(all(world, class_1542.class).get(0).method_6983().method_31574(class_1802.field_20414));
        assertEquals(class_1269.field_5811, golem.method_5688(player(world, null, 0), class_1268.MAIN_HAND));

        // With field_7477 set, the golem still takes an item, but the player's count must stay 2.
        player.method_31549().field_7477 = true;
        golem.method_5688(player, class_1268.MAIN_HAND);
        assertEquals(2, player.method_6047().method_7947());
    }

    @Test
    void drawsItsItemAtTheRootUnlessArmedAndItsEyesAtFullBrightness() {
        golem.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 1));
        // Unarmed, the held item is drawn first, then the root, then the eyes at 0xF000F0 instead
        // of LIGHT.
        assertEquals(List.of("item[] item:honeycomb " + LIGHT, texture + "bone:root " + LIGHT, texture + "bone:eyes " + 0xF000F0), render(golem));
        TuffGolemEntity armed = reload(golem);
        // reload must not carry an armed flag; Armed true is then read and the item is given
        // again.
        assertTrue(armed.isArmed() == false);
        armed.method_5651(nbt("Armed", true));
        armed.method_5673(class_1304.field_6173, new class_1799(class_1802.field_20414, 1));
        // Armed, no item draw appears, and a gun bone is drawn after the eyes.
        assertEquals(List.of(texture + "bone:root " + LIGHT, texture + "bone:eyes " + 0xF000F0, texture + "bone:gun " + LIGHT), render(armed));
        assertTrue(reload(armed).isArmed());
    }
}
