// Stand-in for GeckoLib 3's EntityModelData: the look angles handed to a model, in degrees.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
    public float headPitch, netHeadYaw;
}
