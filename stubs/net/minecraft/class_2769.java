// Stand-in for Minecraft's Property (class_2769): a name and the value a new state starts with.
package net.minecraft;

public abstract class class_2769<T> {
    private final String name;
    final T first;

    protected class_2769(String name, T first) {
        this.name = name;
        this.first = first;
    }

    @Override
    public String toString() {
        return name;
    }
}
