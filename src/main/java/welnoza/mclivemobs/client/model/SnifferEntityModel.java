/*
 * Supplies the sniffer's fixed resources and changes bones on each animation pass. The head
 * follows the entity's look unless the sniffer is digging. The oxygen tank and tube appear
 * together when hasOxygenTank is true, and the root bone is scaled by the entity's scale value.
 * The bones are looked up by name each time, and any missing bone is skipped.
 */
package welnoza.mclivemobs.client.model;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.SnifferEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class SnifferEntityModel extends AnimatedGeoModel<SnifferEntity> {

    @Override
    public class_2960 getModelResource(SnifferEntity entity) {
        return MCLiveMobsMod.id("geo/sniffer.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SnifferEntity entity) {
        return MCLiveMobsMod.id("textures/entity/sniffer.png");
    }

    @Override
    public class_2960 getAnimationResource(SnifferEntity entity) {
        return MCLiveMobsMod.id("animations/sniffer.animation.json");
    }

    @Override
    public void setLivingAnimations(SnifferEntity entity, Integer uniqueID, AnimationEvent event) {
        super.setLivingAnimations(entity, uniqueID, event);
        EntityModelData extraData = (EntityModelData) event.getExtraDataOfType(EntityModelData.class).get(0);
        IBone head = getAnimationProcessor().getBone("head");
        IBone oxygenTank = getAnimationProcessor().getBone("oxygen_tank");
        IBone tube = getAnimationProcessor().getBone("tube");
        IBone root = getAnimationProcessor().getBone("root");
        // While isDigging is true, the head is left to the animation so the look rotation does not
        // override the dig pose.
        if(head != null && !entity.isDigging()) {
            // degrees to radians
            head.setRotationX(extraData.headPitch * 0.017453292F);
            // Yaw is converted the same way, for example 90 degrees becomes about 1.571 radians.
            head.setRotationY(extraData.netHeadYaw * 0.017453292F);
        }
        // Both bones must exist before either is touched, so the tank and its tube are always
        // hidden or shown as a pair.
        if(oxygenTank != null && tube != null) {
            oxygenTank.setHidden(!entity.hasOxygenTank());
            tube.setHidden(!entity.hasOxygenTank());
        }
        if(root != null) {
            // The same method_17825 value scales all three axes, so the model keeps its
            // proportions. For example, 0.5 halves the whole sniffer, and child bones shrink with
            // the root.
            root.setScaleX(entity.method_17825());
            root.setScaleY(entity.method_17825());
            root.setScaleZ(entity.method_17825());
        }
    }
}
