/*
 * Draws the tuff golem with GeckoLib. It lights the "eyes" bone at full brightness and draws an
 * item at the "root" bone. Before the bone walk in each frame, renderEarly stores three values in
 * fields: the stack to draw, the buffer provider and the golem's render layer. renderRecursively
 * reads those fields when it reaches "root", so renderEarly must run first within the frame. The
 * item is drawn before the root's own bones, and the entity buffer is then fetched again from the
 * stored layer.
 */
package welnoza.mclivemobs.client.renderer;

import welnoza.mclivemobs.client.model.TuffGolemEntityModel;
import welnoza.mclivemobs.common.entity.TuffGolemEntity;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_809;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TuffGolemEntityRenderer extends GeoEntityRenderer<TuffGolemEntity> {

    /**
     * This is per-frame shared state, overwritten by each renderEarly call because one renderer
     * instance serves every tuff golem.
     */
    private class_1799 itemStack;
    private class_4597 vertexConsumerProvider;
    private class_1921 layer;

    public TuffGolemEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new TuffGolemEntityModel());
    }

    @Override
    public class_1921 getRenderType(TuffGolemEntity entity, float partialTicks, class_4587 stack, class_4597 renderTypeBuffer, class_4588 vertexBuilder, int packedLightIn, class_2960 textureLocation) {
        return class_1921.method_23580(this.getTextureResource(entity));
    }

    @Override
    public void renderEarly(TuffGolemEntity entity, class_4587 stackIn, float ticks, class_4597 renderTypeBuffer, class_4588 vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
        // An armed golem stores the empty stack, because its model shows the gun bone instead. An
        // unarmed golem stores the stack from method_6047 to draw.
        this.itemStack = entity.isArmed() ? class_1799.field_8037 : entity.method_6047();
        this.vertexConsumerProvider = renderTypeBuffer;
        // The layer is stored so the bone buffer can be restored after the item draw switches
        // layers.
        this.layer = class_1921.method_23580(this.getTextureResource(entity));
        super.renderEarly(entity, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }

    @Override
    public void renderRecursively(GeoBone bone, class_4587 stack, class_4588 bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // full brightness for the eyes
        packedLightIn = bone.getName().equals("eyes") ? 0xF000F0 : packedLightIn;
        // The item is attached to the root bone and drawn once per frame, and only when
        // method_22911 on the matrix stack returns false.
        if (bone.getName().equals("root")
                && stack != null && !stack.method_22911()) {
            stack.method_22903();
            // The bone's Y and Z positions are swapped, with fixed offsets of -0.13, +0.45 and
            // -0.5, to place the item.
            stack.method_22904(bone.getPositionX() - 0.13, bone.getPositionZ() + 0.45, bone.getPositionY() - 0.5);
            // Two fixed quarter turns, +90 and then -90 degrees about two different axes, lay the
            // item in place before it is scaled to 70%.
            stack.method_22907(class_1160.field_20703.method_23214(90.0F));
            stack.method_22907(class_1160.field_20707.method_23214(-90.0F));
            stack.method_22905(0.7f, 0.7f, 0.7f);
            // The bone's rotation is then applied with Y and Z swapped, so the item follows the
            // root's pose.
            stack.method_22907(new class_1158(bone.getRotationX(), bone.getRotationZ(), bone.getRotationY(), false));
            class_310.method_1551().method_1480().method_23178(this.itemStack, class_809.class_811.field_4320, packedLightIn, packedOverlayIn, stack, vertexConsumerProvider, 0);
            stack.method_22909();
            // After the item draw, the buffer is fetched again from the stored layer so the root
            // and its children are drawn with the golem's texture.
            bufferIn = vertexConsumerProvider.getBuffer(layer);
        }
        super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}
