// Stand-in for Minecraft's Slot (class_1735): one slot of an inventory.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;

    /**
     * Minecraft keeps x and y as the slot's screen position; this stub drops them.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_7670(class_1799 newStack, class_1799 originalStack) {
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
    }

    public void method_7668() {
        inventory.method_5431();
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }
}
