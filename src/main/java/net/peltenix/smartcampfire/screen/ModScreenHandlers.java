/*
 * Registers the pot's screen handler type, whose extra opening data is a block position encoded
 * with the position codec. On the client, that position is passed to createFromBlockPos to build
 * the handler. register() must run before the client initializer reads the field, which is null
 * until then.
 */
package net.peltenix.smartcampfire.screen;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModScreenHandlers {
    public static ExtendedScreenHandlerType<SmartCampfirePotScreenHandler, class_2338> SMART_CAMPFIRE_POT_SCREEN_HANDLER;

    private ModScreenHandlers() {}

    public static void register() {
        SMART_CAMPFIRE_POT_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("smartcampfirepot", "smart_campfire_pot"),
                new ExtendedScreenHandlerType<>(
                        (syncId, playerInventory, pos) ->
                                SmartCampfirePotScreenHandler.createFromBlockPos(syncId, playerInventory, pos),
                        class_2338.field_48404
                )
        );
    }
}
