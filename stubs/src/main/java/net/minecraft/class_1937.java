// Stand-in for Minecraft's World (class_1937): blocks, light, entities and scheduled block ticks, with sounds, particles recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_4538 {
    public boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, Integer> light = new HashMap<>();
    private final List<Scheduled> scheduled = new ArrayList<>();
    private final class_5819 random = new class_5819();
    private long time;

    private record Scheduled(class_2338 pos, class_2248 block, long due) {
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Flags are ignored and only the new block's onBlockAdded runs; Minecraft also calls the old
     * state's onStateReplaced and uses flags for neighbor updates and client sync.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        state.method_26204().method_9615(state, this, pos, old, false);
        return true;
    }

    /**
     * The drop flag is ignored: nothing drops and no break effects play, unlike Minecraft.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    @Override
    public int method_22339(class_2338 pos) {
        return light.getOrDefault(pos, 15);
    }

    public void setLightLevel(class_2338 pos, int level) {
        light.put(pos, level);
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> !e.method_31481() && type.isInstance(e) && e.method_5829().intersects(box))
                .map(type::cast).filter(predicate).toList();
    }

    public List<class_1657> method_18456() {
        return entities.stream().filter(e -> e instanceof class_1657).map(e -> (class_1657) e).toList();
    }

    /**
     * A negative maxDistance finds no player here; in Minecraft it means no limit.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18456().stream().filter(p -> p.method_5805() && p.method_19538().method_1022(entity.method_19538()) <= maxDistance)
                .min(Comparator.comparingDouble(p -> p.method_19538().method_1022(entity.method_19538()))).orElse(null);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(sound);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle);
    }

    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        scheduled.add(new Scheduled(pos, block, time + delay));
    }

    public void tick() {
        time++;
        for (Scheduled tick : List.copyOf(scheduled)) {
            class_2680 state = method_8320(tick.pos());
            if (tick.due() <= time && scheduled.remove(tick) && state.method_27852(tick.block())) {
                tick.block().method_9588(state, (class_3218) this, tick.pos(), random);
            }
        }
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }
}
