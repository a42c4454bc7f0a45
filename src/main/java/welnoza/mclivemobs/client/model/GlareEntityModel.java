/*
 * Tells GeckoLib where to find the glare's geometry, texture and animation files. The same fixed
 * paths are returned for every glare.
 */
package welnoza.mclivemobs.client.model;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.GlareEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * A GeckoLib model for GlareEntity, created once by GlareEntityRenderer's constructor.
 */
public class GlareEntityModel extends AnimatedGeoModel<GlareEntity> {

    @Override
    public class_2960 getModelResource(GlareEntity object) {
        return MCLiveMobsMod.id("geo/glare.geo.json");
    }

    @Override
    public class_2960 getTextureResource(GlareEntity object) {
        return MCLiveMobsMod.id("textures/entity/glare.png");
    }

    @Override
    public class_2960 getAnimationResource(GlareEntity animatable) {
        return MCLiveMobsMod.id("animations/glare.animation.json");
    }

}
