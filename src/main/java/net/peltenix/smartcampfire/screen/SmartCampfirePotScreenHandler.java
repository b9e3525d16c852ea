/*
 * Container for the pot on both sides. It lays out nine grid slots, a result slot and an upgrade
 * slot over the pot inventory, then the player's 27 main and 9 hotbar slots, and tracks four
 * synced integers. The screen reads those integers through the getters to draw progress, disabled
 * slots and mode. It also sends numbered button presses, which method_7604 turns into block entity
 * toggles. Shift-click moves go from pot to player, and from player to the upgrade slot or the
 * grid.
 */
package net.peltenix.smartcampfire.screen;

import net.peltenix.smartcampfire.block.entity.SmartCampfirePotBlockEntity;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class SmartCampfirePotScreenHandler extends class_1703 {
    /**
     * These are handler slot indices, not pot inventory indices: 0-8 grid, 9 result, 10 upgrade,
     * 11-46 player. PLAYER_INV_END is exclusive, since 11 + 36 = 47.
     */
    private static final int RESULT_INDEX = 9;
    private static final int UPGRADE_INDEX = 10;
    private static final int PLAYER_INV_START = 11;
    private static final int PLAYER_INV_END = 47;

    /**
     * This button id sits above the grid ids 0 to GRID_SIZE - 1, so the two ranges cannot clash.
     */
    public static final int BUTTON_TOGGLE_DISTRIBUTE = 100;

    /**
     * Must agree with the screen's copies of these layout values.
     */
    private static final int GRID_X = 49;
    private static final int GRID_Y = 16;
    private static final int GRID_STEP = 18;

    private static final int RESULT_X = 145;
    private static final int RESULT_Y = 37;

    private static final int UPGRADE_X = 1;
    private static final int UPGRADE_Y = 3;

    private static final int INV_X = 24;
    private static final int INV_Y = 82;
    private static final int HOTBAR_Y = 140;

    private final class_1263 inventory;
    /**
     * Index 0 is cook progress, 1 total cook time, 2 the disabled-slot bit mask, and 3 the
     * distribute flag (non-zero means on).
     */
    private final class_3913 propertyDelegate;

    public static SmartCampfirePotScreenHandler createFromBlockPos(int syncId, class_1661 playerInventory,
                                                                   class_2338 pos) {
        class_1937 world = playerInventory.field_7546.method_37908();
        // Looks up the block entity at the position sent when the screen opened.
        class_2586 blockEntity = world.method_8321(pos);

        if (blockEntity instanceof SmartCampfirePotBlockEntity potEntity) {
            return new SmartCampfirePotScreenHandler(syncId, playerInventory,
                    potEntity, potEntity.getPropertyDelegate());
        }

        // Fallback when no pot block entity is present
        return new SmartCampfirePotScreenHandler(syncId, playerInventory,
                new class_1277(SmartCampfirePotBlockEntity.INVENTORY_SIZE),
                new class_3919(4));
    }

    /** Creates the handler for the given pot inventory and synced properties. */
    public SmartCampfirePotScreenHandler(int syncId, class_1661 playerInventory,
                                          class_1263 inventory, class_3913 propertyDelegate) {
        super(ModScreenHandlers.SMART_CAMPFIRE_POT_SCREEN_HANDLER, syncId);
        // Passes PLAYER_INV_START, the count of pot-side slots, to the inherited inventory size
        // check.
        method_17359(inventory, PLAYER_INV_START);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;

        // Notifies the pot inventory that this player opened it.
        inventory.method_5435(playerInventory.field_7546);

        // --- 3x3 ingredient grid ---
        for (int row = 0; row < SmartCampfirePotBlockEntity.GRID_WIDTH; row++) {
            for (int col = 0; col < SmartCampfirePotBlockEntity.GRID_WIDTH; col++) {
                // Slots are added row by row, so the handler index equals the grid index, which
                // the click and toggle ids rely on.
                int index = row * SmartCampfirePotBlockEntity.GRID_WIDTH + col;
                int x = GRID_X + col * GRID_STEP;
                int y = GRID_Y + row * GRID_STEP;
                // Only a real pot can back the disabled-slot check, so the placeholder gets
                // ordinary slots.
                if (inventory instanceof SmartCampfirePotBlockEntity potEntity) {
                    this.method_7621(new SmartCampfirePotIngredientSlot(inventory, index, x, y, potEntity));
                } else {
                    this.method_7621(new class_1735(inventory, index, x, y));
                }
            }
        }

        // --- Output slot ---
        this.method_7621(new SmartCampfirePotOutputSlot(inventory, RESULT_INDEX, RESULT_X, RESULT_Y));

        // --- Upgrade slot ---
        this.method_7621(new SmartCampfirePotUpgradeSlot(inventory, UPGRADE_INDEX, UPGRADE_X, UPGRADE_Y));

        // --- Player main inventory (3 rows) ---
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player main inventory indices start at 9 because 0-8 are the hotbar, which is
                // added afterwards as handler slots 38-46.
                int index = col + row * 9 + 9;
                this.method_7621(new class_1735(playerInventory, index, INV_X + col * GRID_STEP, INV_Y + row * GRID_STEP));
            }
        }

        // --- Player hotbar ---
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, INV_X + col * GRID_STEP, HOTBAR_Y));
        }

        // Registers the four properties for syncing to the client; the getters below read them.
        this.method_17360(propertyDelegate);
    }

    public boolean isSlotDisabled(int gridIndex) {
        // Bit i set means grid slot i is disabled: a mask of 20 (binary 10100) disables slots 2
        // and 4.
        int mask = propertyDelegate.method_17390(2);
        return (mask & (1 << gridIndex)) != 0;
    }

    public int getCookingProgress() {
        return propertyDelegate.method_17390(0);
    }

    public int getCookingTotalTime() {
        // Never below 1, so the screen's progress / total division has a non-zero divisor even
        // before cooking starts.
        return Math.max(1, propertyDelegate.method_17390(1));
    }

    public boolean isDistributeMode() {
        return propertyDelegate.method_17390(3) != 0;
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (inventory instanceof SmartCampfirePotBlockEntity potEntity) {
            if (id >= 0 && id < SmartCampfirePotBlockEntity.GRID_SIZE) {
                potEntity.toggleSlotDisabled(id);
                return true;
            }
            if (id == BUTTON_TOGGLE_DISTRIBUTE) {
                potEntity.toggleDistributeMode();
                return true;
            }
        }
        return false;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        // Returns the copy taken before the move, or an empty stack when nothing moved.
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            // The result goes to the player area filled in reverse, so the hotbar (handler slots
            // 38-46) is tried first.
            if (index == RESULT_INDEX) {
                // Output slot -> player inventory (reverse)
                if (!method_7616(originalStack, PLAYER_INV_START, PLAYER_INV_END, true)) {
                    return class_1799.field_8037;
                }
                // Tells the result slot how much moved, by comparing the remaining stack with the
                // copy.
                slot.method_7670(originalStack, newStack);
            } else if (index < PLAYER_INV_START) {
                // From pot -> player inventory
                if (!method_7616(originalStack, PLAYER_INV_START, PLAYER_INV_END, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // From player inventory -> pot
                if (SmartCampfirePotBlockEntity.isValidUpgrade(originalStack)) {
                    // Try upgrade slot first, then ingredient slots
                    if (!method_7616(originalStack, UPGRADE_INDEX, PLAYER_INV_START, false)
                            && !method_7616(originalStack, 0, RESULT_INDEX, false)) {
                        return class_1799.field_8037;
                    }
                } else {
                    // Try ingredient slots
                    if (!method_7616(originalStack, 0, RESULT_INDEX, false)) {
                        return class_1799.field_8037;
                    }
                }
            }

            // The moved stack is shrunk in place, so an emptied slot is cleared and a partly moved
            // one is marked changed.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // An unchanged count means nothing moved, so an empty stack is returned instead of the
            // copy.
            if (originalStack.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }
            // Runs the slot's take hook for the player with what remains of the original stack.
            slot.method_7667(player, originalStack);
        }
        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The access check is left to the pot inventory.
        return this.inventory.method_5443(player);
    }
}
