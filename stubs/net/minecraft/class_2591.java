// Stand-in for Minecraft's BlockEntityType (class_2591): the blocks that may hold it.
package net.minecraft;

import java.util.Set;

public record class_2591<T extends class_2586>(Set<class_2248> blocks) {
    public boolean supports(class_2680 state) {
        return blocks.contains(state.method_26204());
    }
}
