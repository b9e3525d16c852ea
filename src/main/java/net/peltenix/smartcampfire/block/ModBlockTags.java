package net.peltenix.smartcampfire.block;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Custom block tags for Smart Campfire Pot.
 */
public final class ModBlockTags {

    /**
     * Holds tag constants only; the private constructor blocks instantiation. Which blocks belong
     * to the tag comes from data files.
     */
    private ModBlockTags() {}

    /**
     * Block tag for blocks that produce heat for the Smart Campfire Pot.
     * Maps to data/smartcampfirepot/tags/block/heat_sources.json
     */
    public static final class_6862<class_2248> HEAT_SOURCES = class_6862.method_40092(
            class_7924.field_41254,
            class_2960.method_60655("smartcampfirepot", "heat_sources")
    );
}
