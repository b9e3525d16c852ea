/*
 * On client start-up, binds the pot's registered screen handler type to SmartCampfirePotScreen, so
 * opening that handler shows this screen.
 */
package net.peltenix.smartcampfire.client;

import net.peltenix.smartcampfire.screen.ModScreenHandlers;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public class SmartCampfireModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(ModScreenHandlers.SMART_CAMPFIRE_POT_SCREEN_HANDLER, SmartCampfirePotScreen::new);
    }
}
