package net.peltenix.smartcampfire;

import net.peltenix.smartcampfire.block.ModBlocks;
import net.peltenix.smartcampfire.block.entity.ModBlockEntities;
import net.peltenix.smartcampfire.item.ModItems;
import net.peltenix.smartcampfire.screen.ModScreenHandlers;
import net.fabricmc.api.ModInitializer;

public class SmartCampfireMod implements ModInitializer {
    @Override
    public void onInitialize() {
        ModItems.register();
        ModBlocks.register();
        // The shared block-entity type is built from the pots, so it comes after ModBlocks.
        ModBlockEntities.register();
        ModScreenHandlers.register();
    }
}
