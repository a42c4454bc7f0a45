// Stand-in for GeckoLib 3's AnimationEvent: what a controller's predicate is given each frame.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    private final boolean moving;
    private final List<Object> extraData;
    private AnimationController<T> controller;

    /**
     * Only the moving flag and extra data are kept, while GeckoLib's event also carries limb
     * swing, limb swing amount and partial tick.
     */
    public AnimationEvent(T animatable, boolean isMoving, List<Object> extraData) {
        this.animatable = animatable;
        this.moving = isMoving;
        this.extraData = extraData;
    }

    public T getAnimatable() { return animatable; }
    public boolean isMoving() { return moving; }
    public AnimationController<T> getController() { return controller; }
    public void setController(AnimationController<T> controller) { this.controller = controller; }

    public <D> List<D> getExtraDataOfType(Class<D> type) {
        return extraData.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
