// Stand-in for Minecraft's VoxelShapes (class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    /**
     * Concatenates the boxes; Minecraft merges them.
     */
    public static class_265 method_1084(class_265 first, class_265... others) {
        List<double[]> boxes = new ArrayList<>(first.boxes());
        for (class_265 other : others) boxes.addAll(other.boxes());
        return new class_265(boxes);
    }
}
