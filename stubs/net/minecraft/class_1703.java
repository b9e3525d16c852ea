// Stand-in for Minecraft's ScreenHandler (class_1703): slots, properties and moving stacks between slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;
    final class_3917<?> type;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /**
     * Minecraft tracks these properties to sync them to the client; this stub ignores them.
     */
    protected void method_17360(class_3913 properties) {
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /** Merges into equal stacks first, then fills empty slots that accept the stack; true when anything moved. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                class_1799 target = slot.method_7677();
                int room = Math.min(slot.inventory.method_5444(), stack.method_7914()) - target.method_7947();
                // Minecraft merges only stackable stacks and fills just one empty slot before
                // stopping; this stub keeps filling.
                boolean fits = pass == 0 ? !target.method_7960() && class_1799.method_31577(target, stack)
                        : target.method_7960() && slot.method_7680(stack);
                if (!fits || room <= 0) continue;
                int amount = Math.min(room, stack.method_7947());
                if (pass == 0) {
                    target.method_7933(amount);
                } else {
                    slot.method_53512(new class_1799(stack.item(), amount));
                }
                stack.method_7934(amount);
                slot.method_7668();
                moved = true;
            }
        }
        return moved;
    }
}
