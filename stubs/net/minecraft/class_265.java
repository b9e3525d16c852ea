// Stand-in for Minecraft's VoxelShape (class_265): boxes in block units.
package net.minecraft;

import java.util.List;

public record class_265(List<double[]> boxes) {
    public boolean contains(double x, double y, double z) {
        return boxes.stream().anyMatch(b -> x >= b[0] && y >= b[1] && z >= b[2] && x < b[3] && y < b[4] && z < b[5]);
    }
}
