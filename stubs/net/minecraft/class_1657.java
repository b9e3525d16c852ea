// Stand-in for Minecraft's PlayerEntity (class_1657): a position, a facing and 36 inventory slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_1657 {
    public final class_1661 inventory = new class_1661(this);
    public final List<String> messages = new ArrayList<>();
    private final class_1937 world;
    private final double x, y, z;
    private final class_2350 facing;
    public boolean creative;
    /** The open screen handler. */
    @Nullable
    public class_1703 field_7512;

    public class_1657(class_1937 world, double x, double y, double z, class_2350 facing) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.facing = facing;
    }

    public void method_7353(class_2561 text, boolean actionBar) {
        messages.add((actionBar ? "action bar: " : "chat: ") + text.getString());
    }

    public boolean method_7337() {
        return creative;
    }

    public class_2350 method_5735() {
        return facing;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public class_1937 method_37908() {
        return world;
    }

    /** Uses the stack in the first hotbar slot on the block at pos. */
    public class_1269 useItemOn(class_2338 pos) {
        class_1799 stack = inventory.method_5438(0);
        return stack.method_7960() ? class_1269.field_5811 : stack.item().method_7884(new class_1838(world, this, stack, pos));
    }

    /** Uses the block at pos with an empty hand. */
    public class_1269 useBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return state.method_26204().method_55766(state, world, pos, this, new class_3965());
    }
}
