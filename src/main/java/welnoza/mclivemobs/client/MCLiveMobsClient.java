/*
 * Client-side setup that tells the game how to draw this mod's content. Each of the six mod entity
 * types is bound to a GeckoLib renderer through a constructor reference, so the game can build one
 * renderer from the render context it supplies. Four plant blocks and a bed are then put into the
 * cutout render layer. In that layer, fully transparent texture pixels are dropped instead of
 * blended. The method does only registration and keeps no state.
 */
package welnoza.mclivemobs.client;

import welnoza.mclivemobs.client.renderer.AllayEntityRenderer;
import welnoza.mclivemobs.client.renderer.CopperGolemEntityRenderer;
import welnoza.mclivemobs.client.renderer.GlareEntityRenderer;
import welnoza.mclivemobs.client.renderer.RascalEntityRenderer;
import welnoza.mclivemobs.client.renderer.SnifferEntityRenderer;
import welnoza.mclivemobs.client.renderer.TuffGolemEntityRenderer;
import welnoza.mclivemobs.common.MCLiveMobsMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;

public class MCLiveMobsClient implements ClientModInitializer {

    /**
     * Fabric calls this once on client startup because the class implements ClientModInitializer,
     * before any mod entity or block is drawn.
     */
    @Override
    public void onInitializeClient() {
        // GeckoLib renderers
        EntityRendererRegistry.register(MCLiveMobsMod.GLARE, GlareEntityRenderer::new);
        // The pairs must match: each renderer is generic over one entity class and builds the
        // model for that class.
        EntityRendererRegistry.register(MCLiveMobsMod.ALLAY, AllayEntityRenderer::new);
        EntityRendererRegistry.register(MCLiveMobsMod.COPPER_GOLEM, CopperGolemEntityRenderer::new);
        EntityRendererRegistry.register(MCLiveMobsMod.SNIFFER, SnifferEntityRenderer::new);
        EntityRendererRegistry.register(MCLiveMobsMod.RASCAL, RascalEntityRenderer::new);
        EntityRendererRegistry.register(MCLiveMobsMod.TUFF_GOLEM, TuffGolemEntityRenderer::new);

        // Cutout render layer for plant blocks and the bed
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                MCLiveMobsMod.AMPERSAND_PLANT,
                MCLiveMobsMod.ANCIENT_FRUIT_PLANT,
                MCLiveMobsMod.QUESTION_MARK_PLANT,
                MCLiveMobsMod.EXCLAMATION_POINT_PLANT,
                MCLiveMobsMod.CHIROPRACTIC_BED);
    }

}
