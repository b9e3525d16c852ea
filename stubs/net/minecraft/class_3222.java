// Stand-in for Minecraft's ServerPlayerEntity (class_3222): opens screen handlers.
package net.minecraft;

import java.util.OptionalInt;
import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_1937 world, double x, double y, double z, class_2350 facing) {
        super(world, x, y, z, facing);
    }

    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        // Ids grow without wrapping; Minecraft wraps them at 100.
        field_7512 = factory.createMenu(++syncId, inventory, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(syncId);
    }
}
