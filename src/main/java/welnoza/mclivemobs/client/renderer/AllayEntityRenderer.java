/*
 * Draws an allay with GeckoLib and also draws the item in its main hand at the right arm. Before
 * the bones are drawn in each frame, renderEarly stores three values in fields: the held stack,
 * the buffer provider and the texture. When the library's recursive bone walk reaches "right_arm",
 * renderRecursively uses those values to draw the item. It then fetches the allay's buffer again
 * and continues the walk. The fields are shared state, so renderEarly must run before
 * renderRecursively in the same frame. Both calls also use the one renderer instance for every
 * allay.
 */
package welnoza.mclivemobs.client.renderer;

import welnoza.mclivemobs.client.model.AllayEntityModel;
import welnoza.mclivemobs.common.entity.AllayEntity;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_809;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AllayEntityRenderer extends GeoEntityRenderer<AllayEntity> {

    public AllayEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new AllayEntityModel());
    }

    /**
     * These are set by renderEarly and read only during the bone walk of the same render pass.
     */
    private class_1799 itemStack;
    private class_4597 vertexConsumerProvider;
    private class_2960 allayTexture;

    @Override
    public void renderEarly(AllayEntity allayEntity, class_4587 stackIn, float ticks, class_4597 vertexConsumerProvider, class_4588 vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
        // The stack is read from the main-hand equipment slot on each frame, so a change of held
        // item shows up at once.
        this.itemStack = allayEntity.method_6118(class_1304.field_6173);
        this.vertexConsumerProvider = vertexConsumerProvider;
        this.allayTexture = getTexture(allayEntity);
        super.renderEarly(allayEntity, stackIn, ticks, vertexConsumerProvider, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }

    @Override
    public void renderRecursively(GeoBone bone, class_4587 stack, class_4588 bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (bone.getName().equals("right_arm")) {
            // The push here and the pop after the item draw keep the arm-local transforms from
            // leaking into later bones.
            stack.method_22903();
            stack.method_22907(class_1160.field_20703.method_23214(0.0F));
            // The bone's Y and Z positions are swapped here, with +0.5 and -0.5 offsets, to place
            // the item relative to the arm.
            stack.method_22904(bone.getPositionX(), bone.getPositionZ() + 0.5, bone.getPositionY() - 0.5);
            // The item is drawn at 70% size.
            stack.method_22905(0.7f, 0.7f, 0.7f);
            // The bone's rotation is applied with Y and Z swapped, in the same order as the
            // translation, so the item turns with the arm.
            stack.method_22907(new class_1158(bone.getRotationX(), bone.getRotationZ(), bone.getRotationY(), false));
            class_310.method_1551().method_1480().method_23178(this.itemStack, class_809.class_811.field_4320, packedLightIn, packedOverlayIn, stack, vertexConsumerProvider, 0);
            stack.method_22909();
            // Drawing the item can switch the provider to other layers. The bone buffer is
            // therefore fetched again for the allay texture before the arm and its children are
            // drawn.
            bufferIn = vertexConsumerProvider.getBuffer(class_1921.method_23580(allayTexture));
        }
        super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    @Override
    public class_1921 getRenderType(AllayEntity animatable, float partialTicks, class_4587 stack, @Nullable class_4597 renderTypeBuffer, @Nullable class_4588 vertexBuilder, int packedLightIn, class_2960 textureLocation) {
        // The textureLocation argument is ignored, and the layer is always built from the texture
        // the model reports for this allay.
        return class_1921.method_23580(this.getTextureResource(animatable));
    }

}
