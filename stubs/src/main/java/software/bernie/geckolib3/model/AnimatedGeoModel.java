// Stand-in for GeckoLib 3's AnimatedGeoModel: loads an entity's bones and runs its controllers each frame.
package software.bernie.geckolib3.model;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.class_2960;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.geo.render.built.GeoBone;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private static final Map<String, JsonObject> FILES = new HashMap<>();
    private AnimationProcessor processor = new AnimationProcessor(List.of());

    public abstract class_2960 getModelResource(T object);
    public abstract class_2960 getTextureResource(T object);
    public abstract class_2960 getAnimationResource(T animatable);
    public AnimationProcessor getAnimationProcessor() { return processor; }

    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {
        // Keyframes of the current animation are never applied to these bones, unlike GeckoLib,
        // where the processor poses the bones from them each frame.
        Map<String, GeoBone> bones = new LinkedHashMap<>();
        for (JsonElement e : read(getModelResource(entity)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones")) {
            JsonObject b = e.getAsJsonObject();
            JsonArray p = b.getAsJsonArray("pivot");
            GeoBone parent = b.has("parent") ? bones.get(b.get("parent").getAsString()) : null;
            String name = b.get("name").getAsString();
            bones.put(name, new GeoBone(name, parent, p.get(0).getAsFloat(), p.get(1).getAsFloat(), p.get(2).getAsFloat()));
        }
        processor = new AnimationProcessor(new ArrayList<>(bones.values()));
        JsonObject animations = read(getAnimationResource(entity)).getAsJsonObject("animations");
        for (AnimationController controller : entity.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            controller.process(animations, customPredicate);
        }
    }

    /**
     * Files are read from the classpath on first use and cached for good, while GeckoLib loads
     * models and animations through the game's resource manager.
     */
    private static JsonObject read(class_2960 id) {
        return FILES.computeIfAbsent("/assets/" + id.getNamespace() + "/" + id.getPath(), path -> {
            try (Reader r = new InputStreamReader(AnimatedGeoModel.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
