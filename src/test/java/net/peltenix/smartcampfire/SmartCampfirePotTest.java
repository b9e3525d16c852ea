/*
 * Exercises the mod end to end: registration, placing the pot on a campfire, opening and
 * rebuilding its menu, cooking, time upgrades, disabled grid slots, hopper-style automation,
 * shift-click moves, saving and loading, drops, screen drawing and block properties. JUnit makes a
 * new instance for each test method, so every test gets a fresh world and player, and litCampfire
 * puts a lit campfire at pos before it runs. Launcher.start runs once for the class, so the
 * registries and the ModBlocks maps are shared by all tests. The helpers place a red pot through
 * its item, open its menu by using the block, add recipes to that test's world only, and advance
 * the world a tick at a time.
 */
package net.peltenix.smartcampfire;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.CobblemonRecipeTypes;
import com.cobblemon.mod.common.item.crafting.CookingPotShapelessRecipe;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.peltenix.smartcampfire.block.ModBlocks;
import net.peltenix.smartcampfire.block.SmartCampfirePotBlock;
import net.peltenix.smartcampfire.block.entity.ModBlockEntities;
import net.peltenix.smartcampfire.block.entity.SmartCampfirePotBlockEntity;
import net.peltenix.smartcampfire.client.SmartCampfirePotScreen;
import net.peltenix.smartcampfire.item.ModItems;
import net.peltenix.smartcampfire.item.SmartCampfirePotBlockItem;
import net.peltenix.smartcampfire.screen.ModScreenHandlers;
import net.peltenix.smartcampfire.screen.SmartCampfirePotScreenHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs of the mod, started from its entrypoints and driven through the stand-in game. */
class SmartCampfirePotTest {
    /**
     * The pot offers its grid slots to this side only; every other side offers just the result
     * slot.
     */
    private static final class_2350 UP = class_2350.field_11036;
    /**
     * Recreated for each test, so block entities, drops, sounds and recipes do not carry over
     * between tests.
     */
    private final class_1937 world = new class_1937(false);
    private final class_2338 pos = new class_2338(0, 64, 0);
    /**
     * Three blocks from pos, which is close enough for the menu's usable check; a player at z 9.5
     * is not.
     */
    private final class_3222 player = new class_3222(world, 0.5, 64, 3.5, class_2350.field_11043);

    @BeforeAll
    static void start() throws Exception {
        // Runs the entrypoints once; every lookup in ModBlocks, ModItems and the registries below
        // depends on it having run.
        Launcher.start();
    }

    @BeforeEach
    void litCampfire() {
        // placePot needs a campfire at pos, and because this one is lit the pot that replaces it
        // is lit too and can cook.
        world.method_8501(pos, block("campfire").method_9564().method_11657(class_2741.field_12548, true));
    }

    private static class_2248 block(String name) {
        return class_7923.field_41175.get(class_2960.method_60655("minecraft", name));
    }

    private static class_1799 stack(String name, int count) {
        return new class_1799(class_7923.field_41178.get(class_2960.method_60655("minecraft", name)), count);
    }

    private SmartCampfirePotBlockEntity placePot() {
        // A count of one is enough, because the use on a lit campfire succeeds and takes one item
        // in survival.
        player.inventory.method_5447(0, new class_1799(ModBlocks.SMART_CAMPFIRE_POT_ITEMS.get("red"), 1));
        player.useItemOn(pos);
        // Casts whatever block entity now stands at pos, so a test whose placement failed breaks
        // here.
        return (SmartCampfirePotBlockEntity) world.method_8321(pos);
    }

    private SmartCampfirePotScreenHandler open() {
        player.useBlock(pos);
        // On the server world useBlock leaves the opened handler in field_7512; on a client world
        // it stays null.
        return (SmartCampfirePotScreenHandler) player.field_7512;
    }

    private void addRecipe(String result, String... ingredients) {
        // Each name becomes one ingredient item, and under the recipe's matching each ingredient
        // claims a stack of its own, so a name given twice needs two separate stacks.
        List<class_1792> items = Arrays.stream(ingredients).map(name -> stack(name, 1).item()).toList();
        // Recipes are kept by the world's recipe manager; the order of addRecipe calls is the
        // order in which they are tried.
        world.method_8433().add(CobblemonRecipeTypes.INSTANCE.getCOOKING_POT_SHAPELESS(),
                new CookingPotShapelessRecipe(items, stack(result, 1)));
    }

    private void tick(int ticks) {
        // Each world tick runs the pot's server ticker once, so cooking progress moves by one per
        // call while the pot is lit.
        for (int i = 0; i < ticks; i++) world.tick();
    }

    @Test
    void startRegistersPotsItemsTypesTabsAndScreen() {
        for (String color : ModBlocks.COLORS) {
            class_2960 id = class_2960.method_60655("smartcampfirepot", "smart_campfire_pot_" + color);
            SmartCampfirePotBlock pot = ModBlocks.SMART_CAMPFIRE_POTS.get(color);
            // The block and its item are registered under the same id for every color.
            assertSame(pot, class_7923.field_41175.get(id));
            assertSame(pot, ((SmartCampfirePotBlockItem) class_7923.field_41178.get(id)).method_7711());
            // A single block-entity type has to cover the default state of every colored pot.
            assertTrue(ModBlockEntities.SMART_CAMPFIRE_POT_BLOCK_ENTITY.supports(pot.method_9564()));
        }
        class_2960 shared = class_2960.method_60655("smartcampfirepot", "smart_campfire_pot");
        // The block-entity type and the screen handler type share one id.
        assertSame(ModBlockEntities.SMART_CAMPFIRE_POT_BLOCK_ENTITY, class_7923.field_41181.get(shared));
        assertSame(ModScreenHandlers.SMART_CAMPFIRE_POT_SCREEN_HANDLER, class_7923.field_41187.get(shared));
        // The pot tab lists the items in the iteration order of SMART_CAMPFIRE_POT_ITEMS.
        assertEquals(List.copyOf(ModBlocks.SMART_CAMPFIRE_POT_ITEMS.values()), ItemGroupEvents.entries(class_7706.field_40197));
        assertEquals(List.of(ModItems.CORE_DUST, ModItems.UPGRADE_BASE, ModItems.TIME_GOLD_UPGRADE, ModItems.TIME_DIAMOND_UPGRADE),
                ItemGroupEvents.entries(class_7706.field_41062));
        assertSame(ModItems.TIME_GOLD_UPGRADE, class_7923.field_41178.get(class_2960.method_60655("smartcampfirepot", "time_gold_upgrade")));
        placePot();
        // Gives a SmartCampfirePotScreen only if the screen for this handler type was registered
        // while start ran.
        assertInstanceOf(SmartCampfirePotScreen.class, class_3929.open(open(), player.inventory, class_2561.method_43471("title")));
    }

    @Test
    void potItemReplacesTheCampfire() {
        player.inventory.method_5447(0, new class_1799(ModBlocks.SMART_CAMPFIRE_POT_ITEMS.get("blue"), 2));
        // field_5812 marks the use as successful; the refusal path gives field_5814 instead.
        assertEquals(class_1269.field_5812, player.useItemOn(pos));
        class_2680 state = world.method_8320(pos);
        assertSame(ModBlocks.SMART_CAMPFIRE_POTS.get("blue"), state.method_26204());
        // The pot takes over the campfire's lit value.
        assertTrue(state.method_11654(SmartCampfirePotBlock.LIT));
        // A player facing field_11043 gives a pot facing field_11035.
        assertEquals(class_2350.field_11035, state.method_11654(SmartCampfirePotBlock.FACING));
        // The use plays exactly one sound, that of class_2498.field_27204.
        assertEquals(List.of(class_2498.field_27204.method_10598()), world.sounds);
        // Two pots drop to one, so a successful use in survival takes one item.
        assertEquals(1, player.inventory.method_5438(0).method_7947());
        assertInstanceOf(SmartCampfirePotBlockEntity.class, world.method_8321(pos));
    }

    @Test
    void potItemRefusesOtherBlocksAndSparesCreativeAndClient() {
        class_2338 other = new class_2338(1, 64, 0);
        world.method_8501(other, block("stone").method_9564());
        class_1799 pots = new class_1799(ModBlocks.SMART_CAMPFIRE_POT_ITEMS.get("red"), 1);
        player.inventory.method_5447(0, pots);
        assertEquals(class_1269.field_5814, player.useItemOn(other));
        // On refusal the player gets this text in the action bar and the stone stays in place.
        assertEquals(List.of("action bar: The pot must be placed on a campfire."), player.messages);
        assertSame(block("stone"), world.method_8320(other).method_26204());
        // Calling the item's placement method directly also gives field_5814, even with a context
        // that points at the lit campfire.
        assertEquals(class_1269.field_5814, ModBlocks.SMART_CAMPFIRE_POT_ITEMS.get("red").method_7712(new class_1750(world, player, pots, pos)));

        // The default state of the soul campfire is unlit.
        world.method_8501(other, block("soul_campfire").method_9564());
        player.creative = true;
        // Soul campfires are accepted as well, and the pot placed on this one comes out unlit.
        assertEquals(class_1269.field_5812, player.useItemOn(other));
        assertFalse(world.method_8320(other).method_11654(SmartCampfirePotBlock.LIT));
        // In creative mode nothing is taken, so the count stays at 1.
        assertEquals(1, pots.method_7947());

        class_1937 client = new class_1937(true);
        client.method_8501(pos, world.method_8320(pos));
        class_1657 clientPlayer = new class_1657(client, 0.5, 64, 3.5, class_2350.field_11043);
        clientPlayer.inventory.method_5447(0, pots);
        // On a client world the use still reports field_5812, yet the campfire stays and no pot is
        // taken; the change happens only on the server.
        assertEquals(class_1269.field_5812, clientPlayer.useItemOn(pos));
        assertSame(block("campfire"), client.method_8320(pos).method_26204());
        assertEquals(1, pots.method_7947());
    }

    @Test
    void usingThePotOpensItsMenuAndTheClientRebuildsIt() {
        SmartCampfirePotBlockEntity pot = placePot();
        assertEquals(class_1269.field_5812, player.useBlock(pos));
        SmartCampfirePotScreenHandler handler = (SmartCampfirePotScreenHandler) player.field_7512;
        // 47 slots: the pot's 11 (grid 0 to 8, result 9, upgrade 10) come first, then the player's
        // 36.
        assertEquals(47, handler.field_7761.size());
        // Slot 10, the upgrade slot, is backed by the pot itself rather than by a copy.
        assertSame(pot, handler.field_7761.get(10).inventory);
        // The display name is built from the color; here red gives this text.
        assertEquals("Red Smart Campfire Pot", pot.method_5476().getString());

        class_1937 client = new class_1937(true);
        // Setting the pot's state on the client world also creates a block entity there, which the
        // rebuilt handler then finds.
        client.method_8501(pos, world.method_8320(pos));
        class_3222 clientPlayer = new class_3222(client, 0.5, 64, 3.5, class_2350.field_11043);
        assertEquals(class_1269.field_5812, clientPlayer.useBlock(pos));
        // The client-side use opens nothing; the client handler only comes from the type's
        // factory.
        assertNull(clientPlayer.field_7512);
        SmartCampfirePotScreenHandler rebuilt = ModScreenHandlers.SMART_CAMPFIRE_POT_SCREEN_HANDLER.create(
                handler.field_7763, clientPlayer.inventory, pot.getScreenOpeningData(player));
        assertSame(client.method_8321(pos), rebuilt.field_7761.get(0).inventory);
    }

    @Test
    void clientHandlerFallsBackWhereNoPotStands() {
        SmartCampfirePotScreenHandler handler = ModScreenHandlers.SMART_CAMPFIRE_POT_SCREEN_HANDLER.create(
                1, player.inventory, new class_2338(9, 9, 9));
        assertEquals(47, handler.field_7761.size());
        assertInstanceOf(class_1277.class, handler.field_7761.get(0).inventory);
        // The fallback slot accepts any item, and its grid buttons do nothing.
        assertTrue(handler.field_7761.get(0).method_7680(stack("apple", 1)));
        assertFalse(handler.method_7604(player, 0));
        // With no pot the total cooking time reads 1 rather than the usual 100.
        assertEquals(1, handler.getCookingTotalTime());
    }

    @Test
    void menuIsUsableOnlyNearTheStandingPot() {
        placePot();
        SmartCampfirePotScreenHandler handler = open();
        assertTrue(handler.method_7597(player));
        // A player six blocks farther away fails the distance check.
        assertFalse(handler.method_7597(new class_3222(world, 0.5, 64, 9.5, class_2350.field_11043)));
        world.method_8501(pos, block("stone").method_9564());
        // Once the pot is replaced by stone the menu is no longer usable, even for a player in
        // range.
        assertFalse(handler.method_7597(player));
    }

    @Test
    void litPotCooksTheFirstMatchingRecipe() {
        SmartCampfirePotBlockEntity pot = placePot();
        addRecipe("bread", "apple", "sugar");
        // The carrot recipe matches the same grid, because order does not matter, but the bread
        // recipe was added first and wins.
        addRecipe("carrot", "sugar", "apple");
        pot.method_5447(0, stack("apple", 2));
        pot.method_5447(4, stack("sugar", 1));
        // Default cooking time is 100 ticks: after 99 the result slot is still empty, and the
        // 100th tick finishes.
        tick(99);
        assertTrue(pot.method_5438(9).method_7960());
        tick(1);
        assertEquals("1 minecraft:bread", pot.method_5438(9).toString());
        // A finished cook takes one item from each used stack, so two apples become one and the
        // single sugar is used up.
        assertEquals(1, pot.method_5438(0).method_7947());
        assertTrue(pot.method_5438(4).method_7960());
        // Progress goes back to 0 after each finished cook.
        assertEquals(0, pot.getPropertyDelegate().method_17390(0));
        pot.method_5447(4, stack("sugar", 1));
        tick(100);
        // The second bread stacks onto the first in slot 9.
        assertEquals("2 minecraft:bread", pot.method_5438(9).toString());
    }

    @Test
    void blockedResultSlotConsumesNothingAndRestarts() {
        SmartCampfirePotBlockEntity pot = placePot();
        addRecipe("bread", "apple");
        pot.method_5447(0, stack("apple", 1));
        // A carrot in the result slot cannot merge with bread, so the finished cook has nowhere to
        // go.
        pot.method_5447(9, stack("carrot", 1));
        tick(100);
        assertEquals("1 minecraft:carrot", pot.method_5438(9).toString());
        // A full stack of 64 bread blocks the output in the same way as a different item.
        pot.method_5447(9, stack("bread", 64));
        tick(100);
        assertEquals("64 minecraft:bread", pot.method_5438(9).toString());
        // A blocked finish takes nothing: the apple is still there.
        assertEquals(1, pot.method_5438(0).method_7947());
        // Exactly 100 ticks later progress reads 0, so a blocked finish resets the counter and the
        // cook starts over.
        assertEquals(0, pot.getPropertyDelegate().method_17390(0));
    }

    @Test
    void progressResetsWhenUnlitOrWithoutAMatch() {
        SmartCampfirePotBlockEntity pot = placePot();
        addRecipe("bread", "apple");
        pot.method_5447(0, stack("apple", 1));
        tick(50);
        // One tick with the pot unlit is enough to reset the 50 ticks of progress.
        world.method_8501(pos, world.method_8320(pos).method_11657(class_2741.field_12548, false));
        tick(1);
        assertEquals(0, pot.getPropertyDelegate().method_17390(0));
        world.method_8501(pos, world.method_8320(pos).method_11657(class_2741.field_12548, true));
        tick(50);
        // After relighting, progress counts up from 0 again, one per tick: 50 ticks give 50.
        assertEquals(50, pot.getPropertyDelegate().method_17390(0));
        // The carrot is an extra filled stack that the apple recipe does not use, so there is no
        // match and progress drops to 0.
        pot.method_5447(1, stack("carrot", 1));
        tick(1);
        assertEquals(0, pot.getPropertyDelegate().method_17390(0));
    }

    @Test
    void upgradesSetTheCookingTimeEvenMidCook() {
        SmartCampfirePotBlockEntity pot = placePot();
        SmartCampfirePotScreenHandler handler = open();
        // With no upgrade the total is 100; gold makes it 75 and diamond makes it 50.
        assertEquals(100, handler.getCookingTotalTime());
        class_1799 gold = new class_1799(ModItems.TIME_GOLD_UPGRADE, 1);
        pot.method_5447(10, gold);
        assertEquals(75, handler.getCookingTotalTime());
        // Set directly, a non-upgrade item gets into slot 10 and the total goes back to 100,
        // because only real upgrades shorten it.
        pot.method_5447(10, stack("apple", 1));
        assertEquals(100, handler.getCookingTotalTime());
        assertTrue(handler.field_7761.get(10).method_7680(gold));
        assertFalse(handler.field_7761.get(10).method_7680(stack("apple", 1)));
        // The result slot refuses everything, upgrades included.
        assertFalse(handler.field_7761.get(9).method_7680(gold));

        addRecipe("bread", "sugar");
        pot.method_5447(0, stack("sugar", 1));
        tick(60);
        // Progress is already 60 when diamond lowers the total to 50.
        pot.method_5447(10, new class_1799(ModItems.TIME_DIAMOND_UPGRADE, 1));
        assertEquals(50, handler.getCookingTotalTime());
        // Since the total is read again each tick, one more tick is enough to finish (61 is past
        // 50).
        tick(1);
        assertEquals("1 minecraft:bread", pot.method_5438(9).toString());
    }

    @Test
    void disabledGridSlotsTakeNothingAndStayOutOfTheRecipe() {
        SmartCampfirePotBlockEntity pot = placePot();
        SmartCampfirePotScreenHandler handler = open();
        addRecipe("bread", "apple");
        pot.method_5447(1, stack("carrot", 1));
        // Button ids 0 to 8 toggle the grid slot of the same index; the call returns true when the
        // id is handled.
        assertTrue(handler.method_7604(player, 1));
        assertTrue(handler.isSlotDisabled(1));
        assertFalse(handler.field_7761.get(1).method_7680(stack("apple", 1)));
        // The disabled slot refuses items both through the menu slot and through automation.
        assertFalse(pot.method_5492(1, stack("apple", 1), UP));
        assertTrue(handler.method_7604(player, 2));
        pot.method_5447(2, stack("apple", 1));
        // Even a direct set into a disabled slot leaves it empty.
        assertTrue(pot.method_5438(2).method_7960());
        pot.method_5447(0, stack("apple", 1));
        tick(100);
        // The carrot already in disabled slot 1 stays out of the match, so the apple-only recipe
        // cooks despite it.
        assertEquals("1 minecraft:bread", pot.method_5438(9).toString());
        assertEquals("1 minecraft:carrot", pot.method_5438(1).toString());
        // Id 9 is not a button here, so the click is refused.
        assertFalse(handler.method_7604(player, 9));
    }

    /** What a hopper above does: the first offered slot that accepts the item takes it. */
    private static void hopperInsert(SmartCampfirePotBlockEntity pot, class_1799 item) {
        // Walks the slots offered to the top side in order and stops at the first one that
        // accepts, as a hopper would.
        for (int slot : pot.method_5494(UP)) {
            class_1799 held = pot.method_5438(slot);
            // The pot's method_5492 decides, and the held stack must be empty or the same item as
            // the one offered.
            if (pot.method_5492(slot, item, UP) && (held.method_7960() || class_1799.method_31577(held, item))) {
                // Stores a new stack one larger than before instead of growing the held one in
                // place.
                pot.method_5447(slot, new class_1799(item.item(), held.method_7947() + 1));
                return;
            }
        }
    }

    @Test
    void distributeModeFillsTheLightestSlotFirst() {
        SmartCampfirePotBlockEntity pot = placePot();
        SmartCampfirePotScreenHandler handler = open();
        hopperInsert(pot, stack("apple", 1));
        hopperInsert(pot, stack("apple", 1));
        // With distribute mode off, both apples land in slot 0, the first slot that accepts.
        assertEquals(2, pot.method_5438(0).method_7947());
        assertTrue(handler.method_7604(player, SmartCampfirePotScreenHandler.BUTTON_TOGGLE_DISTRIBUTE));
        assertTrue(handler.isDistributeMode());
        for (int i = 0; i < 16; i++) hopperInsert(pot, stack("apple", 1));
        // Slot 0 holds 2 and slots 1 to 8 hold 0, so the 16 apples go to the lightest slots: first
        // each of 1 to 8 gets one, then each gets a second, leaving every slot at 2.
        for (int i = 0; i < 9; i++) assertEquals(2, pot.method_5438(i).method_7947());
    }

    @Test
    void distributeModeWeighsOnlySlotsThatWouldTakeTheItem() {
        SmartCampfirePotBlockEntity pot = placePot();
        pot.toggleDistributeMode();
        // Disabling slots 3 to 8 leaves only 0, 1 and 2 in the weighing.
        for (int i = 3; i < 9; i++) pot.toggleSlotDisabled(i);
        class_1799 apple = stack("apple", 1);
        pot.method_5447(0, stack("apple", 2));
        pot.method_5447(1, stack("apple", 2));
        assertFalse(pot.method_5492(0, apple, UP));
        // Slot 2 is empty and lighter than slots 0 and 1, so only it accepts.
        assertTrue(pot.method_5492(2, apple, UP));
        pot.method_5447(2, stack("carrot", 1));
        assertTrue(pot.method_5492(0, apple, UP));
        // Slot 2 now holds a carrot, which cannot take an apple, so it is left out; slots 0 and 1
        // tie at 2 and slot 0 accepts.
        assertFalse(pot.method_5492(2, apple, UP));
        pot.method_5447(1, stack("carrot", 1));
        assertTrue(pot.method_5492(0, apple, UP));
        pot.method_5447(0, stack("apple", 64));
        // A full stack of 64 cannot take the apple either, so slot 0 refuses.
        assertFalse(pot.method_5492(0, apple, UP));
    }

    @Test
    void automationFillsTheGridFromTopAndTakesOnlyTheResult() {
        SmartCampfirePotBlockEntity pot = placePot();
        // The top side offers grid slots 0 to 8 in order; the upgrade slot is never offered.
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8}, pot.method_5494(UP));
        for (class_2350 side : class_2350.values()) {
            if (side != UP) assertArrayEquals(new int[] {9}, pot.method_5494(side));
        }
        assertTrue(pot.method_5492(8, stack("apple", 1), UP));
        assertFalse(pot.method_5492(9, stack("apple", 1), UP));
        // Even from the top, automation cannot put an upgrade into slot 10.
        assertFalse(pot.method_5492(10, new class_1799(ModItems.TIME_GOLD_UPGRADE, 1), UP));
        for (int slot = 0; slot < 11; slot++) {
            // Extraction is allowed only from result slot 9; grid and upgrade slots keep their
            // items.
            assertEquals(slot == 9, pot.method_5493(slot, stack("apple", 1), class_2350.field_11033));
        }
    }

    @Test
    void shiftClickMovesBetweenPotAndPlayer() {
        SmartCampfirePotBlockEntity pot = placePot();
        SmartCampfirePotScreenHandler handler = open();
        player.inventory.method_5447(9, new class_1799(ModItems.TIME_GOLD_UPGRADE, 1));
        player.inventory.method_5447(10, stack("apple", 3));
        // Player inventory slot 9 is handler index 11, since the player's slots follow the pot's
        // 11.
        assertFalse(handler.method_7601(player, 11).method_7960());
        // The upgrade goes to slot 10 instead of the grid.
        assertTrue(pot.method_5438(10).method_31574(ModItems.TIME_GOLD_UPGRADE));
        assertFalse(handler.method_7601(player, 12).method_7960());
        // Other items go into the grid, starting at slot 0.
        assertEquals("3 minecraft:apple", pot.method_5438(0).toString());

        pot.method_5447(9, stack("bread", 2));
        assertFalse(handler.method_7601(player, 9).method_7960());
        // Items taken from the pot fill the player's slots from the last handler index back: the
        // bread goes to index 46 (hotbar slot 8), then the apples to 45 (hotbar slot 7).
        assertEquals("2 minecraft:bread", player.inventory.method_5438(8).toString());
        assertFalse(handler.method_7601(player, 0).method_7960());
        assertEquals("3 minecraft:apple", player.inventory.method_5438(7).toString());

        for (int i = 0; i < 9; i++) pot.toggleSlotDisabled(i);
        // With every grid slot disabled, the apples at index 45 find no place and the move gives
        // an empty stack.
        assertTrue(handler.method_7601(player, 45).method_7960());
        assertEquals(3, player.inventory.method_5438(7).method_7947());
        assertTrue(handler.method_7601(player, 0).method_7960());
    }

    @Test
    void saveAndLoadKeepItemsProgressMaskAndMode() {
        SmartCampfirePotBlockEntity pot = placePot();
        addRecipe("bread", "apple");
        pot.method_5447(0, stack("apple", 3));
        pot.method_5447(10, new class_1799(ModItems.TIME_GOLD_UPGRADE, 1));
        tick(5);
        pot.toggleSlotDisabled(8);
        pot.toggleDistributeMode();
        // Saved after 5 ticks, once gold is in slot 10 and slot 8 and distribute mode have been
        // toggled.
        class_2487 nbt = pot.save(world.method_30349());

        SmartCampfirePotBlockEntity loaded = new SmartCampfirePotBlockEntity(pos, world.method_8320(pos));
        loaded.method_5447(5, stack("carrot", 1));
        loaded.load(nbt, world.method_30349());
        assertEquals("3 minecraft:apple", loaded.method_5438(0).toString());
        assertTrue(loaded.method_5438(10).method_31574(ModItems.TIME_GOLD_UPGRADE));
        // Loading replaces every slot, so the carrot set before load is gone.
        assertTrue(loaded.method_5438(5).method_7960());
        assertEquals(5, loaded.getPropertyDelegate().method_17390(0));
        assertTrue(loaded.isSlotDisabled(8));
        assertTrue(loaded.isDistributeMode());

        loaded.load(new class_2487(), world.method_30349());
        // Empty NBT gives an empty pot with progress 0, no disabled slots and distribute mode off,
        // so missing keys fall back to those defaults.
        assertTrue(loaded.method_5442());
        assertEquals(0, loaded.getPropertyDelegate().method_17390(0));
        assertFalse(loaded.isSlotDisabled(8));
        assertFalse(loaded.isDistributeMode());
    }

    @Test
    void breakingDropsEverythingButAStateChangeDropsNothing() {
        SmartCampfirePotBlockEntity pot = placePot();
        pot.method_5447(0, stack("apple", 2));
        pot.method_5447(9, stack("bread", 1));
        pot.method_5447(10, new class_1799(ModItems.TIME_GOLD_UPGRADE, 1));
        // A change of state that keeps the same block, here lit and facing, keeps the block entity
        // and drops nothing.
        world.method_8501(pos, world.method_8320(pos).method_11657(class_2741.field_12548, false)
                .method_11657(class_2741.field_12481, class_2350.field_11034));
        assertTrue(world.drops.isEmpty());
        assertSame(pot, world.method_8321(pos));
        world.method_8501(pos, block("air").method_9564());
        // Replacing the pot with air drops the contents in slot order (grid, result, upgrade) and
        // removes the block entity.
        assertEquals("[2 minecraft:apple, 1 minecraft:bread, 1 smartcampfirepot:time_gold_upgrade]", world.drops.toString());
        assertNull(world.method_8321(pos));
    }

    @Test
    void screenDrawsThePotAndSendsClicks() {
        SmartCampfirePotBlockEntity pot = placePot();
        SmartCampfirePotScreenHandler handler = open();
        class_465<SmartCampfirePotScreenHandler> screen = class_3929.open(handler, player.inventory, pot.method_5476());
        // The background is 194x166, so a 294x266 screen centres it at (294-194)/2 = 50 and
        // (266-166)/2 = 50.
        screen.init(new class_310(player), 294, 266);
        pot.getPropertyDelegate().method_17391(0, 50);
        pot.toggleSlotDisabled(4);
        class_332 context = new class_332();
        screen.render(context, 0, 0, 0);
        assertTrue(context.draws.contains("smartcampfirepot:textures/gui/container/smart_campfire_pot.png at 50,50 size 194x166"));
        assertTrue(context.draws.contains("smartcampfirepot:textures/gui/container/cook_progress.png at 161,88 size 11x12"));
        // Disabled slot 4 gets a translucent red box over its 16x16 area.
        assertTrue(context.draws.contains("fill 117,84 to 133,100 color 80ff0000"));
        // The marker of slot 4 is 4 pixels square and sits 11 pixels into the box (117+11 = 128,
        // 84+11 = 95); red means the slot is disabled, green enabled.
        assertTrue(context.draws.contains("fill 128,95 to 132,99 color ffaa0000"));
        assertTrue(context.draws.contains("fill 110,77 to 114,81 color ff00aa00"));

        // A click inside the green marker at 110,77 toggles slot 0, which the next assertion
        // shows.
        assertTrue(screen.method_25402(111, 78, 0));
        assertTrue(pot.isSlotDisabled(0));
        assertTrue(screen.method_25402(222, 54, 0));
        assertTrue(pot.isDistributeMode());
        // A click away from any marker or button is not handled and changes nothing.
        assertFalse(screen.method_25402(60, 60, 0));
        assertTrue(pot.isSlotDisabled(0) && pot.isSlotDisabled(4) && pot.isDistributeMode());
        class_332 distribute = new class_332();
        screen.render(distribute, 0, 0, 0);
        // In distribute mode a different background is drawn first.
        assertTrue(distribute.draws.get(0).startsWith("smartcampfirepot:textures/gui/container/smart_campfire_pot_distribute.png"));
    }

    @Test
    void blockGivesLightShapePlacementAndServerOnlyTicker() {
        SmartCampfirePotBlock block = ModBlocks.SMART_CAMPFIRE_POTS.get("green");
        class_2680 lit = block.method_9564();
        assertEquals(15, lit.lightLevel());
        // Light is 15 when lit and 0 when unlit.
        assertEquals(0, lit.method_11657(SmartCampfirePotBlock.LIT, false).lightLevel());
        class_265 shape = lit.outlineShape();
        assertTrue(shape.contains(0.05, 0.4, 0.05));
        // At the corners the shape ends between heights 0.4 and 0.5; at the centre it reaches
        // between 0.65 and 0.7.
        assertFalse(shape.contains(0.05, 0.5, 0.05));
        assertTrue(shape.contains(0.5, 0.65, 0.5));
        assertFalse(shape.contains(0.5, 0.7, 0.5));
        assertEquals(shape, lit.collisionShape());

        class_3222 east = new class_3222(world, 0, 64, 0, class_2350.field_11034);
        class_2680 placed = block.method_9605(new class_1750(world, east, class_1799.field_8037, pos));
        // A player facing field_11034 gives a pot facing field_11039.
        assertEquals(class_2350.field_11039, placed.method_11654(SmartCampfirePotBlock.FACING));
        // Placement always gives a lit pot, even from an empty stack with no campfire involved.
        assertTrue(placed.method_11654(SmartCampfirePotBlock.LIT));
        // The block offers no ticker on a client world, so cooking runs only on the server.
        assertNull(block.method_31645(new class_1937(true), lit, ModBlockEntities.SMART_CAMPFIRE_POT_BLOCK_ENTITY));
        assertNotNull(block.method_31645(world, lit, ModBlockEntities.SMART_CAMPFIRE_POT_BLOCK_ENTITY));
    }
}
