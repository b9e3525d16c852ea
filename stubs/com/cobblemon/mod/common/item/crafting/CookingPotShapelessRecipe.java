// Stand-in for Cobblemon's CookingPotShapelessRecipe: ingredients in any order give a result.
package com.cobblemon.mod.common.item.crafting;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_9694;

public class CookingPotShapelessRecipe {
    private final List<class_1792> ingredients;
    private final class_1799 result;

    public CookingPotShapelessRecipe(List<class_1792> ingredients, class_1799 result) {
        this.ingredients = ingredients;
        this.result = result;
    }

    /** Each ingredient takes a stack of its own, and no filled stack is left over. */
    public boolean matches(class_9694 input, class_1937 world) {
        List<class_1799> left = new ArrayList<>(input.stacks());
        left.removeIf(class_1799::method_7960);
        for (class_1792 ingredient : ingredients) {
            class_1799 met = left.stream().filter(stack -> stack.method_31574(ingredient)).findFirst().orElse(null);
            if (met == null) return false;
            left.remove(met);
        }
        return left.isEmpty();
    }

    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return result.method_7972();
    }
}
