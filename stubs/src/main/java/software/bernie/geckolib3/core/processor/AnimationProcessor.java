// Stand-in for GeckoLib 3's AnimationProcessor: the bones loaded for one frame.
package software.bernie.geckolib3.core.processor;

import java.util.List;
import software.bernie.geckolib3.geo.render.built.GeoBone;

public class AnimationProcessor {
    private final List<GeoBone> bones;

    public AnimationProcessor(List<GeoBone> bones) { this.bones = bones; }
    public IBone getBone(String name) { return bones.stream().filter(b -> b.name.equals(name)).findFirst().orElse(null); }
    public List<GeoBone> getRootBones() { return bones.stream().filter(b -> b.parent == null).toList(); }
}
