/*
 * Draws the copper golem with GeckoLib through CopperGolemEntityModel. The render layer is built
 * from the model's texture, so the layer changes along with the golem's oxidation stage.
 */
package welnoza.mclivemobs.client.renderer;

import welnoza.mclivemobs.client.model.CopperGolemEntityModel;
import welnoza.mclivemobs.common.entity.CopperGolemEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CopperGolemEntityRenderer extends GeoEntityRenderer<CopperGolemEntity> {

    public CopperGolemEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new CopperGolemEntityModel());
    }

    /**
     * The textureLocation argument is ignored. The layer is built from getTextureResource on each
     * call, so a golem whose oxidation changes gets the matching texture in the next frame.
     */
    @Override
    public class_1921 getRenderType(CopperGolemEntity animatable, float partialTicks, class_4587 stack, @Nullable class_4597 renderTypeBuffer, @Nullable class_4588 vertexBuilder, int packedLightIn, class_2960 textureLocation) {
        return class_1921.method_23580(this.getTextureResource(animatable));
    }

}
