/*
 * Draws the rascal with GeckoLib. The bone changes live in RascalEntityModel, and this class only
 * picks the render layer.
 */
package welnoza.mclivemobs.client.renderer;

import welnoza.mclivemobs.client.model.RascalEntityModel;
import welnoza.mclivemobs.common.entity.RascalEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RascalEntityRenderer extends GeoEntityRenderer<RascalEntity> {

    public RascalEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new RascalEntityModel());
    }

    /**
     * The textureLocation argument is ignored, and the layer is built from the model's fixed
     * rascal texture.
     */
    @Override
    public class_1921 getRenderType(RascalEntity animatable, float partialTicks, class_4587 stack, class_4597 renderTypeBuffer, class_4588 vertexBuilder, int packedLightIn, class_2960 textureLocation) {
        return class_1921.method_23580(this.getTextureResource(animatable));
    }
}
