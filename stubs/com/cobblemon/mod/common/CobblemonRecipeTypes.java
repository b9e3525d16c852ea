// Stand-in for Cobblemon's CobblemonRecipeTypes: the cooking-pot recipe type.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.item.crafting.CookingPotShapelessRecipe;
import net.minecraft.class_3956;

public final class CobblemonRecipeTypes {
    public static final CobblemonRecipeTypes INSTANCE = new CobblemonRecipeTypes();
    /**
     * Unregistered here, unlike Cobblemon, which registers the type.
     */
    private final class_3956<CookingPotShapelessRecipe> cookingPotShapeless = new class_3956<>();

    public class_3956<CookingPotShapelessRecipe> getCOOKING_POT_SHAPELESS() {
        return cookingPotShapeless;
    }
}
