// Stand-in for Minecraft's CraftingRecipeInput (class_9694).
package net.minecraft;

import java.util.List;

public record class_9694(int width, int height, List<class_1799> stacks) {
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        // Keeps empty edges; Minecraft trims them.
        return new class_9694(width, height, List.copyOf(stacks));
    }
}
