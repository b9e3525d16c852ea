/*
 * Creates four plain items with default settings and registers each under the smartcampfirepot
 * namespace. It also appends them to one creative item group. register() must run once during
 * start-up, before any field is read: until then every field is null, and the group listener reads
 * the fields whenever the group is built.
 */
package net.peltenix.smartcampfire.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class ModItems {
    public static class_1792 CORE_DUST;
    public static class_1792 UPGRADE_BASE;
    public static class_1792 TIME_GOLD_UPGRADE;
    public static class_1792 TIME_DIAMOND_UPGRADE;

    private ModItems() {}

    /**
     * Helper shared by the four registrations; it returns the same instance it registered.
     */
    private static class_1792 register(String name) {
        class_1792 item = new class_1792(new class_1792.class_1793());
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("smartcampfirepot", name), item);
        return item;
    }

    public static void register() {
        CORE_DUST = register("core_dust");
        UPGRADE_BASE = register("upgrade_base");
        TIME_GOLD_UPGRADE = register("time_gold_upgrade");
        TIME_DIAMOND_UPGRADE = register("time_diamond_upgrade");

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(CORE_DUST);
            entries.method_45421(UPGRADE_BASE);
            entries.method_45421(TIME_GOLD_UPGRADE);
            entries.method_45421(TIME_DIAMOND_UPGRADE);
        });
    }
}
