/*
 * Supplies the rascal's fixed resources and adjusts bones on each animation pass. After the
 * library's own processing, the head or neck bone is turned to follow the entity's look. The
 * headset bone is shown only for a rascal that isGamer reports true for.
 */
package welnoza.mclivemobs.client.model;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.RascalEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class RascalEntityModel extends AnimatedGeoModel<RascalEntity> {

    @Override
    public class_2960 getModelResource(RascalEntity entity) {
        return MCLiveMobsMod.id("geo/rascal.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RascalEntity entity) {
        return MCLiveMobsMod.id("textures/entity/rascal.png");
    }

    @Override
    public class_2960 getAnimationResource(RascalEntity entity) {
        return MCLiveMobsMod.id("animations/rascal.animation.json");
    }

    /**
     * Runs on each animation update. The bone changes come after super, so they are applied after
     * the animation processor has posed the bones for this pass.
     */
    @Override
    public void setLivingAnimations(RascalEntity entity, Integer uniqueID, AnimationEvent event) {
        super.setLivingAnimations(entity, uniqueID, event);
        // Takes the first EntityModelData the event carries, which holds the head pitch and yaw in
        // degrees.
        EntityModelData extraData = (EntityModelData) event.getExtraDataOfType(EntityModelData.class).get(0);
        // hasScoliosis decides which bone follows the look: "head" when true, "neck" when false. A
        // missing bone is skipped by the null check below.
        IBone head = getAnimationProcessor().getBone(entity.hasScoliosis() ? "head" : "neck");
        if(head != null) {
            // degrees to radians
            head.setRotationX(extraData.headPitch * 0.017453292F);
            head.setRotationY(extraData.netHeadYaw * 0.017453292F);
        }
        IBone headset = getAnimationProcessor().getBone("headset");
        if(headset != null) {
            // The headset is hidden whenever isGamer is false and shown when it is true.
            headset.setHidden(!entity.isGamer());
        }
    }

}
