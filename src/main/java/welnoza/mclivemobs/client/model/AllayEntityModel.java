/*
 * Tells GeckoLib where to find the allay's geometry, texture and animation files. The same three
 * resources are returned for every allay, whatever its state.
 */
package welnoza.mclivemobs.client.model;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.AllayEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * A GeckoLib model for AllayEntity, created once by AllayEntityRenderer's constructor.
 */
public class AllayEntityModel extends AnimatedGeoModel<AllayEntity> {

    @Override
    public class_2960 getModelResource(AllayEntity object) {
        return MCLiveMobsMod.id("geo/allay.geo.json");
    }

    @Override
    public class_2960 getTextureResource(AllayEntity object) {
        return MCLiveMobsMod.id("textures/entity/allay.png");
    }

    @Override
    public class_2960 getAnimationResource(AllayEntity animatable) {
        return MCLiveMobsMod.id("animations/allay.animation.json");
    }

}
