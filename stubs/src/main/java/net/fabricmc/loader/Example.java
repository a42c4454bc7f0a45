// Stand-in host's start (the game's part, not the mod's): loads the mod through the loader stand-in, builds a small world, ticks it, renders each entity once and prints a line per entity.
package net.fabricmc.loader;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

public class Example {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        Loader.load();
        class_3218 world = new class_3218();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) world.method_8652(new class_2338(x, 63, z), class_2246.STONE.method_9564(), 3);
        }
        class_1657 player = new class_1657(world);
        player.method_23327(0, 64, -6);
        world.method_8649(player);
        world.method_8652(new class_2338(3, 64, 0), class_2246.field_27119.method_9564(), 3);
        world.method_8652(new class_2338(3, 65, 0), class_2246.CARVED_PUMPKIN.method_9605(new class_1750(player)), 3);
        world.method_8652(new class_2338(-3, 64, 0), class_2246.field_27165.method_9564(), 3);
        world.method_8652(new class_2338(-3, 65, 0), class_2246.CARVED_PUMPKIN.method_9605(new class_1750(player)), 3);
        int x = -6;
        for (String name : new String[]{"allay", "glare", "sniffer", "rascal"}) {
            class_1297 entity = class_2378.field_11145.method_10223(new class_2960("mclivemobs", name)).method_5883(world);
            entity.method_5808(x += 3, 64, 4, 0, 0);
            world.method_8649(entity);
        }
        for (int i = 0; i < 20; i++) world.tick();
        for (class_1297 entity : world.entities) {
            class_5617 factory = EntityRendererRegistry.get(entity.type);
            String drawn = "no renderer";
            if (factory != null) {
                class_4597.class_4598 buffers = new class_4597.class_4598();
                factory.create(new class_5617.class_5618()).render(entity, 0, 0, new class_4587(), buffers, 0xF000F0);
                drawn = buffers.drawn.size() + " draws, first " + buffers.drawn.get(0);
            }
            System.out.println(entity.getClass().getSimpleName() + " at " + entity.method_24515() + ": " + drawn);
        }
    }
}
