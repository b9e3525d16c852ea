package net.peltenix.smartcampfire.block.entity;

import net.peltenix.smartcampfire.block.ModBlocks;
import net.peltenix.smartcampfire.block.SmartCampfirePotBlock;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Registry for Smart Campfire Pot block entities.
 * Uses a single shared BlockEntity type for all smart campfire pot colors.
 */
public final class ModBlockEntities {

    private ModBlockEntities() {}

    /** The single block entity type shared by all smart campfire pot blocks. */
    public static class_2591<SmartCampfirePotBlockEntity> SMART_CAMPFIRE_POT_BLOCK_ENTITY;

    /** Registers the SmartCampfirePotBlockEntity type with all colored smart campfire pot blocks. */
    public static void register() {
        // Collect all SmartCampfirePotBlock instances registered by ModBlocks
        SmartCampfirePotBlock[] allBlocks = ModBlocks.SMART_CAMPFIRE_POTS.values().toArray(new SmartCampfirePotBlock[0]);

        // One type covers every color and is built from the blocks ModBlocks has already
        // registered, so this must run after ModBlocks.register. The field stays null until then,
        // and the block entity constructor passes it to its superclass.
        SMART_CAMPFIRE_POT_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("smartcampfirepot", "smart_campfire_pot"),
                FabricBlockEntityTypeBuilder.create(SmartCampfirePotBlockEntity::new, allBlocks).build()
        );
    }
}
