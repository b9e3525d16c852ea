// Stand-in for Minecraft's RecipeManager (class_1863): the recipes of each type, in the order added.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1863 {
    private final Map<class_3956<?>, List<class_8786<?>>> recipes = new HashMap<>();

    public <T> void add(class_3956<T> type, T recipe) {
        recipes.computeIfAbsent(type, key -> new ArrayList<>()).add(new class_8786<>(recipe));
    }

    @SuppressWarnings("unchecked")
    public <T> List<class_8786<T>> method_30027(class_3956<T> type) {
        return (List<class_8786<T>>) (List<?>) recipes.getOrDefault(type, List.of());
    }
}
