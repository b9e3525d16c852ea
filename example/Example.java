// The example: plays the game's part with the stand-ins of stubs/ and lets the mod do the rest.
import com.cobblemon.mod.common.CobblemonRecipeTypes;
import com.cobblemon.mod.common.item.crafting.CookingPotShapelessRecipe;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.peltenix.smartcampfire.block.ModBlocks;

/**
 * Runs the pot's two jobs through the game objects: placing it on a campfire and cooking a recipe
 * with it.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        // Runs the mod's registration; the pot items looked up below exist only after it.
        Launcher.start();
        class_1937 world = new class_1937(false);
        class_2338 campfire = new class_2338(0, 64, 0);
        class_2338 stone = new class_2338(2, 64, 0);
        // Lit, so the pot that replaces it starts lit and can cook.
        world.method_8501(campfire, block("campfire").method_9564().method_11657(class_2741.field_12548, true));
        world.method_8501(stone, block("stone").method_9564());
        // Three blocks away: close enough to use the pot's menu.
        class_3222 player = new class_3222(world, 0.5, 64, 3.5, class_2350.field_11043);
        // Two pots: the refused use on stone keeps both, and the campfire use takes one.
        player.inventory.method_5447(0, new class_1799(ModBlocks.SMART_CAMPFIRE_POT_ITEMS.get("red"), 2));

        // Stone is refused, so the only effect is an action-bar message.
        player.useItemOn(stone);
        System.out.println("Pot used on stone, the player reads: " + player.messages);
        // Turns the campfire into a lit red pot with its own block entity.
        player.useItemOn(campfire);
        System.out.println("Pot used on the campfire, which is now: " + world.method_8320(campfire));

        // The game's data packs hold the recipes; here one is added by hand.
        world.method_8433().add(CobblemonRecipeTypes.INSTANCE.getCOOKING_POT_SHAPELESS(),
                new CookingPotShapelessRecipe(List.of(item("apple"), item("sugar")), new class_1799(item("bread"), 1)));
        player.inventory.method_5447(1, new class_1799(item("apple"), 2));
        player.inventory.method_5447(2, new class_1799(item("sugar"), 1));
        // Opens the pot's menu, which then sits in player.field_7512.
        player.useBlock(campfire);
        class_1703 menu = player.field_7512;
        // Hotbar slots 1 and 2 stand at handler indices 39 and 40.
        menu.method_7601(player, 39);
        menu.method_7601(player, 40);
        int ticks = 0;
        // Index 9 is the result slot. Without an upgrade a cook takes 100 ticks, so this loop
        // should stop at 100; the limit of 1000 stops it if nothing ever cooks.
        while (menu.field_7761.get(9).method_7677().method_7960() && ticks < 1000) {
            world.tick();
            ticks++;
        }
        System.out.println("After " + ticks + " ticks the result slot holds: " + menu.field_7761.get(9).method_7677());
        // One apple should be left in the grid, since a cook takes one from each stack, and the
        // sugar used up.
        System.out.println("Grid: " + menu.field_7761.subList(0, 9).stream().map(slot -> slot.method_7677()).toList());
    }

    private static class_2248 block(String name) {
        // Looks up a vanilla block by its minecraft id.
        return class_7923.field_41175.get(class_2960.method_60655("minecraft", name));
    }

    private static class_1792 item(String name) {
        return class_7923.field_41178.get(class_2960.method_60655("minecraft", name));
    }
}
