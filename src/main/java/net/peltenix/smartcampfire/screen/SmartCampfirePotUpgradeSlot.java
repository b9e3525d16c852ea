/*
 * Hands the slot's accept check to the pot block entity's upgrade test, so the menu and the pot
 * agree on which items count as upgrades.
 */
package net.peltenix.smartcampfire.screen;

import net.peltenix.smartcampfire.block.entity.SmartCampfirePotBlockEntity;
import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Upgrade slot: takes only the time upgrades.
 */
public class SmartCampfirePotUpgradeSlot extends class_1735 {
    public SmartCampfirePotUpgradeSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return SmartCampfirePotBlockEntity.isValidUpgrade(stack);
    }
}
