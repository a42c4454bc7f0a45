// Stand-in for GeckoLib 3's SoundKeyframeEvent: a sound keyframe reached by an animation.
package software.bernie.geckolib3.core.event;

public class SoundKeyframeEvent<T> {
    public final String sound;
    private final T entity;

    public SoundKeyframeEvent(T entity, String sound) {
        this.entity = entity;
        this.sound = sound;
    }

    public T getEntity() { return entity; }
}
