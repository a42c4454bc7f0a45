/*
 * Builds all of the mod's content as static constants when the class loads. onInitialize then
 * hands each constant to its registry under an id made by id(), and registers a default attribute
 * set for every entity type. Registration reuses the same objects these fields hold, so other code
 * can refer to them directly, as ChiropracticBedBlock and the tests do with MCLiveMobsMod.ALLAY or
 * COPPER_BUTTON. Nothing here depends on call order beyond the class initialising before
 * onInitialize runs.
 */
package welnoza.mclivemobs.common;

import welnoza.mclivemobs.common.block.ChiropracticBedBlock;
import welnoza.mclivemobs.common.enchantment.UselessnessCurse;
import welnoza.mclivemobs.common.entity.AllayEntity;
import welnoza.mclivemobs.common.entity.CopperGolemEntity;
import welnoza.mclivemobs.common.entity.GlareEntity;
import welnoza.mclivemobs.common.entity.RascalEntity;
import welnoza.mclivemobs.common.entity.SnifferEntity;
import welnoza.mclivemobs.common.entity.TuffGolemEntity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2517;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3614;
import net.minecraft.class_4970;
import net.minecraft.class_5134;

/**
 * Main entry point: every entity type, block, item, sound and enchantment of the mod, registered
 * under the mclivemobs namespace in onInitialize.
 */
public class MCLiveMobsMod implements ModInitializer {

    /**
     * Each entity type builder takes the entity's constructor, a class_1311 constant and two float
     * arguments. The string given to method_5905 matches the path registered in onInitialize.
     * Glare, allay, sniffer and rascal share class_1311.field_6294, while both golems use
     * field_17715.
     */
    public static final class_1299<GlareEntity> GLARE = class_1299.class_1300.method_5903(GlareEntity::new, class_1311.field_6294).method_17687(0.8F, 1.2F).method_5905("glare");
    public static final class_1299<AllayEntity> ALLAY = class_1299.class_1300.method_5903(AllayEntity::new, class_1311.field_6294).method_17687(0.35F, 0.6F).method_5905("allay");
    public static final class_1299<CopperGolemEntity> COPPER_GOLEM = class_1299.class_1300.method_5903(CopperGolemEntity::new, class_1311.field_17715).method_17687(0.5F, 0.9F).method_5905("copper_golem");
    public static final class_1299<SnifferEntity> SNIFFER = class_1299.class_1300.method_5903(SnifferEntity::new, class_1311.field_6294).method_17687(1.9F, 1.75F).method_5905("sniffer");
    public static final class_1299<RascalEntity> RASCAL = class_1299.class_1300.method_5903(RascalEntity::new, class_1311.field_6294).method_17687(0.9F, 0.9F).method_5905("rascal");
    public static final class_1299<TuffGolemEntity> TUFF_GOLEM = class_1299.class_1300.method_5903(TuffGolemEntity::new, class_1311.field_17715).method_17687(0.6F, 1.0F).method_5905("tuff_golem");

    /**
     * The four plant blocks have identical settings, so they differ only by the id they are
     * registered under.
     */
    public static final class_2248 AMPERSAND_PLANT = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15935).method_9634().method_22488());
    public static final class_2248 ANCIENT_FRUIT_PLANT = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15935).method_9634().method_22488());
    public static final class_2248 QUESTION_MARK_PLANT = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15935).method_9634().method_22488());
    public static final class_2248 EXCLAMATION_POINT_PLANT = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15935).method_9634().method_22488());
    public static final class_2248 COPPER_KEYBOARD = new class_2248(class_4970.class_2251.method_9637(class_3614.field_15953));
    /**
     * The button is an anonymous subclass of class_2517 with an empty body. CopperGolemTest checks
     * that a copper golem presses it and that it is released twenty ticks after the press.
     */
    public static final class_2248 COPPER_BUTTON = new class_2517(class_4970.class_2251.method_9637(class_3614.field_15953).method_9634()) {};
    public static final class_2248 CHIROPRACTIC_BED = new ChiropracticBedBlock(class_4970.class_2251.method_9637(class_3614.field_15932).method_22488());

    public static final class_1792 HEADSET = new class_1792(new class_1792.class_1793());

    /**
     * These ids are built with id() while the class initialises, and the same paths are used again
     * when onInitialize registers the sounds. GlareTest expects glares in the higher anger bands
     * to play them.
     */
    public static final class_3414 CYMBAL_SOUND_EVENT = new class_3414(id("cymbal"));
    public static final class_3414 AIRHORN_SOUND_EVENT = new class_3414(id("airhorn"));

    public static final class_1887 USELESSNESS = new UselessnessCurse();

    /**
     * Every id in this class goes through here, so all content shares the namespace "mclivemobs"
     * and differs only by path; for example, id("glare") has namespace mclivemobs and path glare.
     */
    public static class_2960 id(String path) {
        return new class_2960("mclivemobs", path);
    }

    @Override
    public void onInitialize() {
        // Each entity type is registered under the same path it was built with, e.g. GLARE is
        // built with "glare" and registered with id("glare").
        class_2378.method_10230(class_2378.field_11145, id("glare"), GLARE);
        class_2378.method_10230(class_2378.field_11145, id("allay"), ALLAY);
        class_2378.method_10230(class_2378.field_11145, id("copper_golem"), COPPER_GOLEM);
        class_2378.method_10230(class_2378.field_11145, id("sniffer"), SNIFFER);
        class_2378.method_10230(class_2378.field_11145, id("rascal"), RASCAL);
        class_2378.method_10230(class_2378.field_11145, id("tuff_golem"), TUFF_GOLEM);

        // All six entity types get default attributes here. Five take theirs from a static factory
        // on their entity class.
        FabricDefaultAttributeRegistry.register(GLARE, GlareEntity.createGlareAttributes());
        FabricDefaultAttributeRegistry.register(ALLAY, AllayEntity.createAllayAttributes());
        // The copper golem's set is built inline: method_26828 overridden with 20.0 for
        // field_23716 and 0.25 for field_23719. TuffGolemEntity uses the same 20.0 but 0.2.
        FabricDefaultAttributeRegistry.register(COPPER_GOLEM, class_1308.method_26828().method_26868(class_5134.field_23716, 20.0D).method_26868(class_5134.field_23719, 0.25D));
        FabricDefaultAttributeRegistry.register(SNIFFER, SnifferEntity.createSnifferAttributes());
        FabricDefaultAttributeRegistry.register(RASCAL, RascalEntity.createRascalAttributes());
        FabricDefaultAttributeRegistry.register(TUFF_GOLEM, TuffGolemEntity.createTuffGolemAttributes());

        // The blocks are registered in the order their fields are declared, each under the path
        // matching its field name.
        class_2378.method_10230(class_2378.field_11146, id("ampersand_plant"), AMPERSAND_PLANT);
        class_2378.method_10230(class_2378.field_11146, id("ancient_fruit_plant"), ANCIENT_FRUIT_PLANT);
        class_2378.method_10230(class_2378.field_11146, id("question_mark_plant"), QUESTION_MARK_PLANT);
        class_2378.method_10230(class_2378.field_11146, id("exclamation_point_plant"), EXCLAMATION_POINT_PLANT);
        class_2378.method_10230(class_2378.field_11146, id("copper_keyboard"), COPPER_KEYBOARD);
        class_2378.method_10230(class_2378.field_11146, id("copper_button"), COPPER_BUTTON);
        class_2378.method_10230(class_2378.field_11146, id("chiropractic_bed"), CHIROPRACTIC_BED);

        // The only item registered here is the headset.
        class_2378.method_10230(class_2378.field_11142, id("headset"), HEADSET);

        class_2378.method_10230(class_2378.field_11156, id("cymbal"), CYMBAL_SOUND_EVENT);
        class_2378.method_10230(class_2378.field_11156, id("airhorn"), AIRHORN_SOUND_EVENT);

        // The enchantment's id is "uselessness", while the object comes from UselessnessCurse.
        class_2378.method_10230(class_2378.field_11160, id("uselessness"), USELESSNESS);
    }
}
