/*
 * Checks the sniffer's digging cycle and what its model shows. A fixed random source from rolls
 * decides when digging starts and ends over world ticks. bones renders once with a new renderer
 * and returns its animation processor, so head rotation, hidden tank and tube bones and root scale
 * can be read. The OxygenTank key is checked through reload.
 */
package welnoza.mclivemobs;

import static org.junit.jupiter.api.Assertions.*;
import static welnoza.mclivemobs.Host.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.SnifferEntity;

import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class SnifferTest {
    final class_3218 world = world();
    final SnifferEntity sniffer = spawn(world, MCLiveMobsMod.SNIFFER, 0.5, 64, 0.5);

    AnimationProcessor bones(SnifferEntity sniffer) {
        GeoEntityRenderer<?> renderer = renderer(sniffer);
        render(renderer, sniffer);
        return renderer.getGeoModelProvider().getAnimationProcessor();
    }

    @Test
    void stopsToDigForAWhileThenGoesOn() {
        // With every roll 0 and a walk target, the sniffer walks after one tick and digs within
        // the next 200; switching to rolls(1) must end the dig within 60 ticks and leave it idle.
        sniffer.method_5942().startMovingTo(8.5, 64, 0.5, 1.0);
        sniffer.field_5974 = rolls(0);
        tick(world, 1);
        assertFalse(sniffer.isDigging());
        assertEquals("animation.sniffer.walk", animation(sniffer));
        tick(world, 200);
        assertTrue(sniffer.isDigging());
        assertEquals("animation.sniffer.dig", animation(sniffer));
        sniffer.field_5974 = rolls(1);
        tick(world, 60);
        assertFalse(sniffer.isDigging());
        assertEquals("animation.sniffer.idle", animation(sniffer));
    }

    @Test
    void modelTurnsTheHeadUnlessDiggingShowsTheTankAndScalesBabies() {
        sniffer.headYaw = 30;
        AnimationProcessor adult = bones(sniffer);
        // Head yaw 30 turns the head bone by 30 degrees in radians while not digging.
        assertEquals(30 * 0.017453292F, adult.getBone("head").getRotationY());
        // An adult loaded without OxygenTank hides the tank and tube bones and keeps root scale 1.
        assertEquals(List.of(true, true, 1.0F), List.of(adult.getBone("oxygen_tank").isHidden(), adult.getBone("tube").isHidden(), adult.getBone("root").getScaleY()));

        SnifferEntity baby = load(MCLiveMobsMod.SNIFFER, world, nbt("OxygenTank", true));
        // setBaby is called after loading, so the nbt only has to carry OxygenTank.
        baby.setBaby(true);
        baby.headYaw = 30;
        baby.field_5974 = rolls(0);
        tick(world, 1);
        assertTrue(baby.isDigging());
        AnimationProcessor small = bones(baby);
        // While digging the head bone stays at 0 despite head yaw 30, and the baby's root is
        // scaled 0.5 on all three axes.
        assertEquals(0.0F, small.getBone("head").getRotationY());
        assertEquals(List.of(false, false, 0.5F, 0.5F, 0.5F), List.of(small.getBone("oxygen_tank").isHidden(), small.getBone("tube").isHidden(),
                small.getBone("root").getScaleX(), small.getBone("root").getScaleY(), small.getBone("root").getScaleZ()));
        // Each reload adds a copy to the same world at 0.5, 64, 0.5.
        assertTrue(reload(baby).hasOxygenTank());
        assertFalse(reload(sniffer).hasOxygenTank());
    }
}
