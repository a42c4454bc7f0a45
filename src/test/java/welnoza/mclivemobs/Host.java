/*
 * Gives the tests their setup: the static block runs Loader.load before any helper can be used,
 * and world, spawn, player, set and tick build and advance a world. renderer looks up the factory
 * kept in EntityRendererRegistry for the entity's type, and render records what the renderer drew
 * as strings in fresh buffers, so tests compare draws as text. animation reads a named GeckoLib
 * controller after rendering. reload and load copy an entity through NBT into a second entity in
 * the same world, and rolls supplies a fixed random source.
 */
package welnoza.mclivemobs;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * The host's part for the tests: the mod loaded through the loader stand-in, a world with a stone
 * floor at y 63, spawning, ticking, rendering, saving and loading.
 */
public final class Host {
    /**
     * Light value passed by render to every renderer call, so TuffGolemTest expects it at the end
     * of each draw string unless the renderer uses another value.
     */
    public static final int LIGHT = 0xA0;

    static {
        try {
            Loader.load();
        } catch (Exception e) {
            // A checked exception cannot leave a static initializer, so it is wrapped; Host then
            // fails to initialize and every test that uses it errors out.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static class_3218 world() {
        class_3218 world = new class_3218();
        // x and z run from -16 to 16 inclusive, 33 columns each way, so positions such as (10, 64,
        // -3) in LoadTest stand on stone.
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) world.method_8652(new class_2338(x, 63, z), class_2246.STONE.method_9564(), 3);
        }
        return world;
    }

    public static <T extends class_1297> T spawn(class_1937 world, class_1299<T> type, double x, double y, double z) {
        // The entity is created from its type, placed at x, y, z with both angles 0, and only then
        // added, so it is already in place when the world first ticks it.
        T entity = type.method_5883(world);
        entity.method_5808(x, y, z, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    public static class_1657 player(class_1937 world, class_1792 item, int count) {
        class_1657 player = new class_1657(world);
        // A null item gives the empty stack constant and ignores count, so player(world, null, 0)
        // gives an empty-handed player.
        player.method_5673(class_1304.field_6173, item == null ? class_1799.field_8037 : new class_1799(item, count));
        world.method_8649(player);
        return player;
    }

    public static void tick(class_1937 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    public static void set(class_1937 world, int x, int y, int z, class_2248 block) {
        world.method_8652(new class_2338(x, y, z), block.method_9564(), 3);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> GeoEntityRenderer<?> renderer(T entity) {
        // get gives null for a type with no registered factory, so this line throws then; it also
        // throws if the factory builds something other than a GeoEntityRenderer.
        return (GeoEntityRenderer<?>) ((class_5617<T>) EntityRendererRegistry.get(entity.type)).create(new class_5617.class_5618());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> render(GeoEntityRenderer renderer, class_1297 entity) {
        // Fresh buffers on each call mean the returned list holds only this render's draws.
        class_4597.class_4598 buffers = new class_4597.class_4598();
        // Entity yaw and partial ticks are both 0 and the matrix stack is new, so draws do not
        // depend on earlier renders.
        renderer.render(entity, 0, 0, new class_4587(), buffers, LIGHT);
        return buffers.drawn;
    }

    public static List<String> render(class_1297 entity) {
        return render(renderer(entity), entity);
    }

    public static String animation(class_1297 entity, String controller) {
        // The controller is looked up by name in the animation data kept under the id that
        // method_5628 gives; an unknown name makes get return null and this line throw.
        Animation animation = ((IAnimatable) entity).getFactory().getOrCreateAnimationData(entity.method_5628()).getAnimationControllers().get(controller).getCurrentAnimation();
        // Gives null while the controller has no current animation, as RascalTest expects of its
        // scoliosis controller before the fifth crack.
        return animation == null ? null : animation.animationName;
    }

    /** Renders the entity and gives its main controller's animation. */
    public static String animation(class_1297 entity) {
        // GeckoLib processes controllers during rendering, so rendering first makes the controller
        // pick its animation for the entity's present state.
        render(entity);
        return animation(entity, "controller");
    }

    /** Saves the entity and loads the data into a new entity of its type. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> T reload(T entity) {
        // The compound that method_5647 gives from a fresh one is read into a new entity in the
        // same world, so the original stays there beside the copy.
        return load((class_1299<T>) entity.type, entity.field_6002, entity.method_5647(new class_2487()));
    }

    public static <T extends class_1297> T load(class_1299<T> type, class_1937 world, class_2487 nbt) {
        // Spawning before reading means the data is applied to an entity already added to the
        // world at 0.5, 64, 0.5.
        T entity = spawn(world, type, 0.5, 64, 0.5);
        entity.method_5651(nbt);
        return entity;
    }

    public static class_2487 nbt(String key, int value) {
        class_2487 nbt = new class_2487();
        nbt.method_10569(key, value);
        return nbt;
    }

    public static class_2487 nbt(String key, boolean value) {
        class_2487 nbt = new class_2487();
        nbt.method_10556(key, value);
        return nbt;
    }

    /** A random source whose every bounded roll gives value, or the bound's last value below it. */
    public static class_5819 rolls(int value) {
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                // For example, rolls(1) gives 1 for bound 5 and 0 for bound 1.
                return Math.min(value, bound - 1);
            }
        };
    }

    public static <T extends class_1297> List<T> all(class_1937 world, Class<T> type) {
        // Filters by runtime class, so subclasses count too; the list keeps the world's entity
        // order and cannot be modified.
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
