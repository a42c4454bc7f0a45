/*
 * Supplies GeckoLib with the copper golem's resources. Only the texture depends on the entity: it
 * is chosen from the golem's tracked oxidation level.
 */
package welnoza.mclivemobs.client.model;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.CopperGolemEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CopperGolemEntityModel extends AnimatedGeoModel<CopperGolemEntity> {

    @Override
    public class_2960 getModelResource(CopperGolemEntity object) {
        return MCLiveMobsMod.id("geo/copper_golem.geo.json");
    }

    @Override
    public class_2960 getTextureResource(CopperGolemEntity object) {
        // The tracked OXIDATION value picks a filename prefix. For example, 2 becomes
        // "textures/entity/weathered_copper_golem.png", while 0 or any value outside 1 to 3 uses
        // the plain copper_golem.png. The renderer then builds its render layer from this texture.
        String oxidationName = switch (object.method_5841().method_12789(CopperGolemEntity.OXIDATION)) {
            case 1 -> "exposed_";
            case 2 -> "weathered_";
            case 3 -> "oxidized_";
            default -> "";
        };
        return MCLiveMobsMod.id("textures/entity/" + oxidationName + "copper_golem.png");
    }

    @Override
    public class_2960 getAnimationResource(CopperGolemEntity animatable) {
        return MCLiveMobsMod.id("animations/copper_golem.animation.json");
    }
}
