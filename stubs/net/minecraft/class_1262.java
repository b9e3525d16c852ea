// Stand-in for Minecraft's Inventories (class_1262): taking from and saving a list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        class_1799 stack = stacks.get(slot);
        class_1799 taken = new class_1799(stack.item(), Math.min(amount, stack.method_7947()));
        stack.method_7934(taken.method_7947());
        return taken;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /** Saves the filled slots under "Items", each with its slot, item id and count. */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            class_2487 entry = new class_2487();
            entry.method_10569("Slot", i);
            entry.values.put("id", class_7923.field_41178.getId(stacks.get(i).item()));
            entry.method_10569("count", stacks.get(i).method_7947());
            items.add(entry);
        }
        nbt.values.put("Items", items);
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        // Unlike Minecraft, which skips an entry whose slot is outside the list, such a slot
        // throws here; Minecraft also stores the slot as a byte.
        for (class_2487 entry : (List<class_2487>) nbt.values.getOrDefault("Items", List.of())) {
            class_1792 item = class_7923.field_41178.get((class_2960) entry.values.get("id"));
            stacks.set(entry.method_10550("Slot"), new class_1799(item, entry.method_10550("count")));
        }
    }
}
