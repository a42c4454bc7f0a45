/*
 * Runs at the start of a block-placement callback, so that placing this block on a matching base
 * block turns the two blocks into a golem. One of four listed base blocks yields a copper golem,
 * and a fifth yields a tuff golem. The original callback code still runs afterwards.
 */
package welnoza.mclivemobs.mixin;

import welnoza.mclivemobs.common.MCLiveMobsMod;
import welnoza.mclivemobs.common.entity.CopperGolemEntity;
import welnoza.mclivemobs.common.entity.TuffGolemEntity;

import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2276;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2276.class)
public class CarvedPumpkinBlockMixin {

    @Inject(method = "onBlockAdded", at = @At("HEAD"))
    private void onBlockAdded(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify, CallbackInfo ci) {
        // Does nothing when the previous state was already this block type, so only a new
        // placement can spawn a golem.
        if(!oldState.method_27852(state.method_26204())) {
            class_2350 facing = state.method_11654(class_2276.field_10748);
            // Copper is checked first, so the tuff branch is tried only when the base block is
            // none of these four.
            if (Set.of(class_2246.field_27124, class_2246.field_27119, class_2246.field_27133, class_2246.field_27138)
                    .contains(world.method_8320(pos.method_10074()).method_26204())) {
                // Both positions are cleared before the entity is placed in that space.
                world.method_22352(pos, false);
                world.method_22352(pos.method_10074(), false);
                CopperGolemEntity entity = MCLiveMobsMod.COPPER_GOLEM.method_5883(world);
                // If creation returns null, the blocks are already gone and no golem appears.
                if (entity != null) {
                    // Centres the golem on the block (x 10 becomes 10.5) and raises it 0.05 above
                    // the base position's height.
                    entity.method_5808(pos.method_10263() + 0.5D, pos.method_10074().method_10264() + 0.05D, pos.method_10260() + 0.5D, facing.method_10144(), 0.0F);
                    entity.method_5636(facing.method_10144());
                    entity.method_5847(facing.method_10144());
                    world.method_8649(entity);
                }
            }
            else if(world.method_8320(pos.method_10074()).method_27852(class_2246.field_27165)) {
                // Same clear-then-spawn order as the copper branch.
                world.method_22352(pos, false);
                world.method_22352(pos.method_10074(), false);
                TuffGolemEntity entity = MCLiveMobsMod.TUFF_GOLEM.method_5883(world);
                if (entity != null) {
                    entity.method_5808(pos.method_10263() + 0.5D, pos.method_10074().method_10264() + 0.05D, pos.method_10260() + 0.5D, facing.method_10144(), 0.0F);
                    entity.method_5636(facing.method_10144());
                    entity.method_5847(facing.method_10144());
                    world.method_8649(entity);
                }
            }
        }
    }
}
