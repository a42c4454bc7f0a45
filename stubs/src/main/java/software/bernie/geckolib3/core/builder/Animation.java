// Stand-in for GeckoLib 3's Animation: the name and loop flag of a playing animation.
package software.bernie.geckolib3.core.builder;

public class Animation {
    public final String animationName;
    public final boolean loop;

    public Animation(String animationName, boolean loop) {
        this.animationName = animationName;
        this.loop = loop;
    }
}
