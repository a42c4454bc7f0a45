// Stand-in for GeckoLib 3's AnimationBuilder: remembers the last animation added.
package software.bernie.geckolib3.core.builder;

public class AnimationBuilder {
    public String name;
    public boolean loop;

    public AnimationBuilder addAnimation(String name, boolean loop) {
        this.name = name;
        this.loop = loop;
        return this;
    }
}
