// Stand-in for GeckoLib 3's GeoEntityRenderer: animates an entity's model and draws each visible bone.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;
import net.minecraft.*;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class GeoEntityRenderer<T extends class_1309 & IAnimatable> extends class_897<T> {
    private final AnimatedGeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 ctx, AnimatedGeoModel<T> model) {
        super(ctx);
        this.model = model;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() { return model; }
    public class_2960 getTextureResource(T entity) { return model.getTextureResource(entity); }
    public class_2960 getTexture(T entity) { return model.getTextureResource(entity); }

    public class_1921 getRenderType(T animatable, float partialTicks, class_4587 stack, class_4597 renderTypeBuffer, class_4588 vertexBuilder, int packedLightIn, class_2960 textureLocation) {
        return class_1921.method_23576(textureLocation);
    }

    public void renderEarly(T animatable, class_4587 stackIn, float ticks, class_4597 renderTypeBuffer, class_4588 vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {}

    public void renderRecursively(GeoBone bone, class_4587 stack, class_4588 bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (bone.isHidden()) return;
        bufferIn.draw("bone:" + bone.getName(), packedLightIn);
        for (GeoBone child : bone.children) {
            renderRecursively(child, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }
    }

    @Override
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        EntityModelData data = new EntityModelData();
        // Pitch and yaws are used as they stand, while GeckoLib interpolates them by tickDelta.
        data.headPitch = entity.pitch;
        data.netHeadYaw = entity.headYaw - entity.bodyYaw;
        // Moving here means x or z changed since the last tick, while GeckoLib judges it from the
        // limb swing amount.
        boolean moving = entity.method_23317() != entity.prevX || entity.method_23321() != entity.prevZ;
        model.setLivingAnimations(entity, entity.method_5628(), new AnimationEvent<>(entity, moving, List.of(data)));
        class_4588 buffer = vertexConsumers.getBuffer(getRenderType(entity, tickDelta, matrices, vertexConsumers, null, light, getTextureResource(entity)));
        // No rotation, scale or translation is applied, and overlay stays 0 with white colour,
        // unlike GeckoLib.
        matrices.method_22903();
        renderEarly(entity, matrices, tickDelta, vertexConsumers, buffer, light, 0, 1, 1, 1, tickDelta);
        for (GeoBone root : model.getAnimationProcessor().getRootBones()) {
            renderRecursively(root, matrices, buffer, light, 0, 1, 1, 1, 1);
        }
        matrices.method_22909();
    }
}
