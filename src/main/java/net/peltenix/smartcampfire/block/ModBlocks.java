package net.peltenix.smartcampfire.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.peltenix.smartcampfire.item.SmartCampfirePotBlockItem;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * Central registry for all Smart Campfire Pot blocks.
 */
public final class ModBlocks {

    private ModBlocks() {}

    /** Available pot colors. */
    public static final String[] COLORS = {"black", "blue", "green", "pink", "red", "white", "yellow"};

    /** All registered smart campfire pot blocks, keyed by color. */
    public static final Map<String, SmartCampfirePotBlock> SMART_CAMPFIRE_POTS = new LinkedHashMap<>();

    /** All registered smart campfire pot items, keyed by color. */
    public static final Map<String, SmartCampfirePotBlockItem> SMART_CAMPFIRE_POT_ITEMS = new LinkedHashMap<>();

    /** Registers all smart campfire pot blocks and items. */
    public static void register() {
        // Each color gets a block and an item under the same id, "smart_campfire_pot_<color>".
        // Both maps keep the order of COLORS.
        for (String color : COLORS) {
            class_2960 id = class_2960.method_60655("smartcampfirepot", "smart_campfire_pot_" + color);

            // Light level follows LIT: 15 while lit, 0 otherwise. Pots are placed lit, so a new
            // pot gives full light straight away.
            SmartCampfirePotBlock block = new SmartCampfirePotBlock(
                    class_4970.class_2251.method_9637()
                            .method_31710(class_3620.field_16023)
                            .method_9629(2.0f, 6.0f)
                            .method_29292()
                            .method_22488()
                            .method_9631(state -> state.method_11654(class_2741.field_12548) ? 15 : 0)
                            .method_9626(class_2498.field_27204)
            );
            // This must run before ModBlockEntities.register, which reads SMART_CAMPFIRE_POTS to
            // bind the shared block-entity type. If that map is still empty, no pot would be a
            // valid holder.
            class_2378.method_10230(class_7923.field_41175, id, block);
            SMART_CAMPFIRE_POTS.put(color, block);

            // Each item wraps the block created in this iteration, so every item places its own
            // color.
            SmartCampfirePotBlockItem item = new SmartCampfirePotBlockItem(block, new class_1792.class_1793());
            class_2378.method_10230(class_7923.field_41178, id, item);
            SMART_CAMPFIRE_POT_ITEMS.put(color, item);
        }

        // Add all smart campfire pot items to the Functional creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> SMART_CAMPFIRE_POT_ITEMS.values().forEach(entries::method_45421));
    }
}
