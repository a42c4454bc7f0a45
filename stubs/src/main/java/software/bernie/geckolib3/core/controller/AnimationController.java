// Stand-in for GeckoLib 3's AnimationController: runs a predicate and tracks the current animation and its sound keyframes.
package software.bernie.geckolib3.core.controller;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.SoundKeyframeEvent;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    public interface ISoundListener<A extends IAnimatable> {
        void playSound(SoundKeyframeEvent<A> event);
    }

    private final T animatable;
    private final String name;
    private final IAnimationPredicate<T> predicate;
    private ISoundListener<T> soundListener;
    private JsonObject animations;
    private Animation current;

    /**
     * The transition length is ignored here, while GeckoLib blends into a new animation over that
     * many ticks.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() { return name; }
    public void registerSoundListener(ISoundListener<T> listener) { soundListener = listener; }
    public Animation getCurrentAnimation() { return current; }
    public void clearAnimationCache() { current = null; }

    public PlayState process(JsonObject animations, AnimationEvent<T> event) {
        this.animations = animations;
        event.setController(this);
        return predicate.test(event);
    }

    public void setAnimation(AnimationBuilder builder) {
        if (current != null && current.animationName.equals(builder.name)) return;
        JsonObject json = animations.getAsJsonObject(builder.name);
        current = json == null ? null : new Animation(builder.name, builder.loop);
        if (json == null || soundListener == null || !json.has("sound_effects")) return;
        // Every sound keyframe fires at once when the animation is set, unlike GeckoLib, which
        // fires each one when playback reaches its time.
        for (JsonElement e : json.getAsJsonObject("sound_effects").asMap().values()) {
            soundListener.playSound(new SoundKeyframeEvent<>(animatable, e.getAsJsonObject().get("effect").getAsString()));
        }
    }
}
