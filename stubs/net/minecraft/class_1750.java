// Stand-in for Minecraft's ItemPlacementContext (class_1750).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1750 extends class_1838 {
    /**
     * Pos stays unshifted, unlike Minecraft.
     */
    public class_1750(class_1937 world, @Nullable class_1657 player, class_1799 stack, class_2338 pos) {
        super(world, player, stack, pos);
    }
}
