/*
 * Stores one direction property in the block state, filled at placement from the placement
 * context's direction after method_10153. When used, the block looks only at rascals inside its
 * own box that report isLyingDown.
 */
package welnoza.mclivemobs.common.block;

import welnoza.mclivemobs.common.entity.RascalEntity;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Faces the player who places it. Using it cracks the spine of each rascal lying on it once and
 * gets that rascal up.
 */
public class ChiropracticBedBlock extends class_2383 {
    public ChiropracticBedBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // field_11177 must be added here, because method_9605 below sets it on the default state.
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The box is built from pos and filtered with isLyingDown, so rascals standing on or near
        // the bed are ignored.
        List<RascalEntity> rascals = world.method_8390(RascalEntity.class, new class_238(pos), RascalEntity::isLyingDown);
        for (RascalEntity rascal : rascals) {
            // The counter goes up once per use for each lying rascal. Clearing the lying flag
            // right after means a second use won't count the same rascal again until it lies down
            // anew.
            rascal.setTimesSpineCracked(rascal.getTimesSpineCracked() + 1);
            rascal.setLyingDown(false);
        }
        // When no rascal was found, field_5811 is returned. Otherwise the result comes from
        // method_29236 with world.field_9236, so it differs between the two world sides.
        return rascals.isEmpty() ? class_1269.field_5811 : class_1269.method_29236(world.field_9236);
    }
}
