package net.peltenix.smartcampfire.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Result slot: the pot fills it, and nothing can be put in.
 */
public class SmartCampfirePotOutputSlot extends class_1735 {
    public SmartCampfirePotOutputSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }
}
