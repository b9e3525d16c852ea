package net.peltenix.smartcampfire.block.entity;

import com.cobblemon.mod.common.CobblemonRecipeTypes;
import com.cobblemon.mod.common.item.crafting.CookingPotShapelessRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.peltenix.smartcampfire.item.ModItems;
import net.peltenix.smartcampfire.screen.SmartCampfirePotScreenHandler;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_3913;
import net.minecraft.class_7225;
import net.minecraft.class_8786;
import net.minecraft.class_9694;
import org.jetbrains.annotations.Nullable;

/**
 * Block entity for the Smart Campfire Pot.
 */
public class SmartCampfirePotBlockEntity extends class_2586 implements class_1278, ExtendedScreenHandlerFactory<class_2338> {

    /** Total slots: 9 input grid (0-8) + 1 result (9) + 1 upgrade (10). */
    public static final int INVENTORY_SIZE = 11;

    /** Slots, matching the inventory layout. */
    public static final int GRID_SIZE = 9;
    /** Side length of the input grid for the 3x3 shapeless recipe. */
    public static final int GRID_WIDTH = 3;
    public static final int RESULT_SLOT = 9;
    public static final int UPGRADE_SLOT = 10;

    /** Total ticks to cook before crafting the result. */
    public static final int COOKING_TOTAL_TIME = 100;

    /**
     * Only the top face exposes the grid for insertion. Every other face exposes only the result
     * slot, and the upgrade slot is never exposed to automation.
     */
    private static final int[] TOP_SLOTS = {0, 1, 2, 3, 4, 5, 6, 7, 8};
    private static final int[] BOTTOM_SLOTS = {RESULT_SLOT};

    /**
     * Fixed size; an unused slot holds the empty stack, never null.
     */
    private class_2371<class_1799> items = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);

    // Sync values (accessible from client)
    private int cookingProgress = 0;
    /** Bitmask of disabled input grid slots (bits 0-8, LSB = slot 0). */
    private int disabledSlotsMask = 0;
    /** When true, new items encountering the pot get distributed across enabled grid slots evenly. */
    private boolean distributeMode = false;

    /**
     * Synced indices: 0 progress, 1 effective cooking time, 2 disabled mask, 3 distribute flag as
     * 0 or 1. The size must stay 4.
     */
    private final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> cookingProgress;
                case 1 -> getEffectiveCookingTime();
                case 2 -> disabledSlotsMask;
                case 3 -> distributeMode ? 1 : 0;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            // Index 1 is derived from the upgrade slot, so writes to it are ignored.
            switch (index) {
                case 0 -> cookingProgress = value;
                case 2 -> disabledSlotsMask = value;
                case 3 -> distributeMode = value != 0;
            }
        }

        @Override
        public int method_17389() {
            return 4;
        }
    };

    public SmartCampfirePotBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SMART_CAMPFIRE_POT_BLOCK_ENTITY, pos, state);
    }

    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }

    /** Returns whether a grid slot (0-8) is disabled by the player. */
    public boolean isSlotDisabled(int gridIndex) {
        // Bit i set means grid slot i is disabled. For example, mask 5 (binary 101) disables slots
        // 0 and 2.
        return (disabledSlotsMask & (1 << gridIndex)) != 0;
    }

    /** Toggles a grid slot between enabled/disabled. */
    public void toggleSlotDisabled(int gridIndex) {
        // Out-of-range indices are ignored, so this only ever flips bits 0 to 8.
        if (gridIndex < 0 || gridIndex >= GRID_SIZE) return;
        disabledSlotsMask ^= (1 << gridIndex);
        method_5431();
    }

    /** Whether distribute mode is active (items spread evenly across enabled slots). */
    public boolean isDistributeMode() {
        return distributeMode;
    }

    /** Toggle distribute mode on/off. */
    public void toggleDistributeMode() {
        distributeMode = !distributeMode;
        method_5431();
    }

    /**
     * Returns the cooking total time based on the upgrade item in slot 10.
     * No upgrade: 100 ticks (5 seconds)
     * Gold upgrade: 75 ticks (3.75 seconds)
     * Diamond upgrade: 50 ticks (2.5 seconds)
     */
    public int getEffectiveCookingTime() {
        class_1799 upgrade = items.get(UPGRADE_SLOT);
        // This is read on every tick, so changing the upgrade mid-cook moves the target at once.
        // With progress at 60, inserting a diamond upgrade (target 50) crafts on the next tick. An
        // item that is not an upgrade counts as none.
        if (upgrade.method_7960()) return COOKING_TOTAL_TIME;
        if (upgrade.method_31574(ModItems.TIME_DIAMOND_UPGRADE)) return 50;
        if (upgrade.method_31574(ModItems.TIME_GOLD_UPGRADE)) return 75;
        return COOKING_TOTAL_TIME;
    }

    /** Returns true if the stack is a valid upgrade item. */
    public static boolean isValidUpgrade(class_1799 stack) {
        return stack.method_31574(ModItems.TIME_GOLD_UPGRADE) || stack.method_31574(ModItems.TIME_DIAMOND_UPGRADE);
    }

    /**
     * Called every server tick by Minecraft's BlockEntityTicker.
     * Checks for heat, matches recipes, advances cooking, and crafts items.
     */
    public static void serverTick(class_1937 world, class_2338 pos, class_2680 state, SmartCampfirePotBlockEntity entity) {
        // Heat comes only from the LIT property. A state without it counts as unheated.
        boolean isHeated = state.method_28498(class_2741.field_12548) && state.method_11654(class_2741.field_12548);
        boolean isDirty = false;

        // Losing heat throws away partial progress.
        if (!isHeated) {
            if (entity.cookingProgress > 0) {
                entity.cookingProgress = 0;
                isDirty = true;
            }
            if (isDirty) entity.method_5431();
            return;
        }

        // The recipe is looked up again every tick, and the first match in the recipe list wins.
        Optional<class_8786<CookingPotShapelessRecipe>> recipeOpt = entity.findMatchingRecipe(world);

        if (recipeOpt.isPresent()) {
            entity.cookingProgress++;
            // Progress resets even when craft produced nothing, such as when the output is full. A
            // blocked pot therefore restarts the whole cook each cycle.
            if (entity.cookingProgress >= entity.getEffectiveCookingTime()) {
                entity.craft(world, recipeOpt.get());
                entity.cookingProgress = 0;
            }
            isDirty = true;
        } else if (entity.cookingProgress != 0) {
            entity.cookingProgress = 0;
            isDirty = true;
        }

        if (isDirty) entity.method_5431();
    }

    /**
     * Builds a 3x3 crafting input from the current enabled slots only.
     * Disabled slots are passed as empty so Cobblemon's recipe matcher doesn't see their items.
     */
    private class_9694 buildInput() {
        List<class_1799> inputList = new ArrayList<>(GRID_SIZE);
        for (int i = 0; i < GRID_SIZE; i++) {
            // Disabled slots are shown to the matcher as empty, so their items never count toward
            // a recipe.
            inputList.add(isSlotDisabled(i) ? class_1799.field_8037 : items.get(i));
        }
        return class_9694.method_59986(GRID_WIDTH, GRID_WIDTH, inputList);
    }

    private Optional<class_8786<CookingPotShapelessRecipe>> findMatchingRecipe(class_1937 world) {
        class_9694 input = buildInput();
        List<class_8786<CookingPotShapelessRecipe>> recipes = world.method_8433()
                .method_30027(CobblemonRecipeTypes.INSTANCE.getCOOKING_POT_SHAPELESS());

        for (class_8786<CookingPotShapelessRecipe> entry : recipes) {
            if (entry.comp_1933().matches(input, world)) {
                return Optional.of(entry);
            }
        }

        return Optional.empty();
    }

    /** Crafts the recipe output: consumes 1 item per non-empty grid slot, adds result to output slot. */
    private void craft(class_1937 world, class_8786<CookingPotShapelessRecipe> entry) {
        // Rebuilt from the same enabled-slot view used for matching, so the result agrees with the
        // match.
        class_9694 input = buildInput();

        class_1799 result = entry.comp_1933().method_8116(input, world.method_30349());
        if (result.method_7960()) return;

        // Add result to output slot
        class_1799 existing = items.get(RESULT_SLOT);
        // Merging needs the same item and components, and a combined count within the max stack
        // size. For example, an existing 60 plus a result of 5 with a max of 64 is refused.
        if (existing.method_7960()) {
            items.set(RESULT_SLOT, result.method_7972());
        } else if (class_1799.method_31577(existing, result)
                && existing.method_7947() + result.method_7947() <= existing.method_7914()) {
            existing.method_7933(result.method_7947());
        } else {
            // Returns before any ingredient is used, so a full output slot never consumes inputs.
            return; // Output slot full, don't craft
        }

        // Decrement each enabled, occupied slot by 1 (disabled slots are untouched)
        for (int i = 0; i < GRID_SIZE; i++) {
            // Disabled slots were not part of the input, so they keep their items.
            if (isSlotDisabled(i)) continue;
            if (!items.get(i).method_7960()) {
                items.get(i).method_7934(1);
            }
        }
    }

    // --- Inventory ---

    @Override
    public int method_5439() {
        return INVENTORY_SIZE;
    }

    @Override
    public boolean method_5442() {
        // Checks all eleven slots, including the result and upgrade slots.
        for (class_1799 stack : items) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1262.method_5430(items, slot, amount);
        if (!result.method_7960()) {
            // Marks dirty only when something was actually taken.
            method_5431();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Reject items placed into disabled grid slots. Removal/extraction is unaffected
        // because that path goes through removeStack/removeStack(int, int), not setStack.
        if (slot < GRID_SIZE && isSlotDisabled(slot) && !stack.method_7960()) {
            return;
        }
        // Stores the caller's own instance, so clamping to the max count also changes that stack.
        items.set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Usable only while this entity is still the one at its position, and the player is within
        // 8 blocks (squared distance 64) of the block centre.
        if (this.field_11863 == null || this.field_11863.method_8321(this.field_11867) != this) {
            return false;
        }
        return player.method_5649(field_11867.method_10263() + 0.5, field_11867.method_10264() + 0.5,
                field_11867.method_10260() + 0.5) <= 64.0;
    }

    @Override
    public void method_5448() {
        items.clear();
    }

    // --- Hopper / Pipe automation ---

    @Override
    public int[] method_5494(class_2350 side) {
        // Only the top side returns the grid slots.
        return side == class_2350.field_11036 ? TOP_SLOTS : BOTTOM_SLOTS;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Never accept items into the result or upgrade slot via automation
        if (slot == RESULT_SLOT || slot == UPGRADE_SLOT) return false;
        if (slot >= GRID_SIZE) return false;
        // Never accept into a slot the player has disabled
        if (isSlotDisabled(slot)) return false;
        // Outside distribute mode, any enabled grid slot accepts.
        if (!distributeMode) {
            return true;
        }
        // In distribute mode, only accept into a slot whose count is
        // currently the minimum among enabled slots. If the target slot already has more
        // items than the lightest-loaded enabled slot, this prevents filling it up
        // and forces the automation to fill the lighter slots first.
        class_1799 targetStack = items.get(slot);
        // A non-empty target must hold the same item and components and be below its max count.
        if (!targetStack.method_7960()) {
            if (!class_1799.method_31577(targetStack, stack)) {
                return false;
            }
            if (targetStack.method_7947() >= targetStack.method_7914()) {
                return false;
            }
        }
        int targetCurrent = targetStack.method_7960() ? 0 : targetStack.method_7947();
        // Find the minimum count among all OTHER enabled grid slots, but only count slots
        // that actually accept this item: either empty, or stackable with this stack, and
        // not already at max.
        // If there are accepting slots and our target is strictly heavier than the
        // lightest one, refuse so lighter slots get filled first.
        int minOtherOfAccepting = Integer.MAX_VALUE;
        boolean otherAcceptsExist = false;
        // Example: other enabled slots hold 3 items and nothing, and the target holds 2. The
        // minimum among accepting slots is 0, so the target refuses and the empty slot, where 0 <=
        // 2, accepts. Slots holding another item, or already full, do not hold the target back.
        for (int i = 0; i < GRID_SIZE; i++) {
            if (i == slot || isSlotDisabled(i)) continue;
            class_1799 other = items.get(i);
            int otherCur;
            boolean accepts;
            if (other.method_7960()) {
                accepts = true;
                otherCur = 0;
            } else {
                accepts = class_1799.method_31577(other, stack) && other.method_7947() < other.method_7914();
                otherCur = other.method_7947();
            }
            if (accepts) {
                otherAcceptsExist = true;
                if (otherCur < minOtherOfAccepting) {
                    minOtherOfAccepting = otherCur;
                }
            }
        }
        if (!otherAcceptsExist) {
            return true; // no other accepting grid slot exists
        }
        // Ties accept, so equally filled slots all take items.
        return targetCurrent <= minOtherOfAccepting;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Extraction is allowed from the result slot only, on any side. Grid items and upgrades
        // cannot be pulled out.
        return slot == RESULT_SLOT;
    }

    // --- Persistence ---

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_1262.method_5426(nbt, items, registryLookup);
        // These key names are what saved pots are read back with. Renaming them loses the stored
        // values.
        nbt.method_10569("CookingProgress", cookingProgress);
        nbt.method_10569("DisabledSlots", disabledSlotsMask);
        nbt.method_10556("DistributeMode", distributeMode);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // A fresh list comes first, so slots missing from the saved data end up empty rather than
        // keeping earlier contents.
        items = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
        class_1262.method_5429(nbt, items, registryLookup);
        // Missing keys read as 0 and false: no progress, no disabled slots, and distribute mode
        // off.
        cookingProgress = nbt.method_10550("CookingProgress");
        disabledSlotsMask = nbt.method_10550("DisabledSlots");
        distributeMode = nbt.method_10577("DistributeMode");
    }

    public class_2561 method_5476() {
        // The title comes from the block, so each color shows its own name.
        return this.method_11010().method_26204().method_9518();
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        // The handler gets this entity and the live property delegate, so server-side values reach
        // the open screen.
        return new SmartCampfirePotScreenHandler(syncId, inv, this, propertyDelegate);
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        // The pot's position is sent to the client when the screen opens.
        return this.field_11867;
    }
}
