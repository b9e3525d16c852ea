/*
 * Grid slot that refuses insertion while the pot marks its grid index as disabled; taking items
 * out is not restricted here.
 */
package net.peltenix.smartcampfire.screen;

import net.peltenix.smartcampfire.block.entity.SmartCampfirePotBlockEntity;
import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class SmartCampfirePotIngredientSlot extends class_1735 {
    private final SmartCampfirePotBlockEntity blockEntity;
    private final int gridIndex;

    public SmartCampfirePotIngredientSlot(class_1263 inventory, int index, int x, int y,
                                           SmartCampfirePotBlockEntity blockEntity) {
        super(inventory, index, x, y);
        this.blockEntity = blockEntity;
        // The inventory index doubles as the grid index, which holds because grid slots occupy
        // indices 0 to GRID_SIZE - 1.
        this.gridIndex = index;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // Cannot insert into disabled slots
        return !blockEntity.isSlotDisabled(gridIndex);
    }
}
