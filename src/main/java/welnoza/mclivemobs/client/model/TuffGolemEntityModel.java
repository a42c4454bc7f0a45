/*
 * Supplies the tuff golem's fixed resources. On each animation pass it shows the "gun" bone only
 * while the entity isArmed. TuffGolemEntityRenderer uses the same flag to leave the held-item slot
 * empty.
 */
package welnoza.mclivemobs.client.model;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.TuffGolemEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TuffGolemEntityModel extends AnimatedGeoModel<TuffGolemEntity> {

    @Override
    public class_2960 getModelResource(TuffGolemEntity entity) {
        return MCLiveMobsMod.id("geo/tuff_golem.geo.json");
    }

    @Override
    public class_2960 getTextureResource(TuffGolemEntity entity) {
        return MCLiveMobsMod.id("textures/entity/tuff_golem.png");
    }

    @Override
    public class_2960 getAnimationResource(TuffGolemEntity entity) {
        return MCLiveMobsMod.id("animations/tuff_golem.animation.json");
    }

    @Override
    public void setLivingAnimations(TuffGolemEntity entity, Integer uniqueID, AnimationEvent event) {
        super.setLivingAnimations(entity, uniqueID, event);
        // The bone is looked up by name on each pass, and if the geometry has no "gun" bone the
        // visibility step is skipped.
        IBone gun = getAnimationProcessor().getBone("gun");
        if(gun != null) {
            // When the golem is armed, the gun bone is drawn. The renderer then draws no held
            // item, so the gun is not drawn twice.
            gun.setHidden(!entity.isArmed());
        }
    }

}
