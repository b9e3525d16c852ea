// Stand-in for Fabric API's ItemGroupEvents: listeners that add items to a creative tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

public final class ItemGroupEvents {
    private static final Map<class_2960, List<Consumer<Entries>>> LISTENERS = new HashMap<>();

    public interface Entries {
        void method_45421(class_1792 item);
    }

    public interface Event {
        void register(Consumer<Entries> listener);
    }

    public static Event modifyEntriesEvent(class_2960 tab) {
        return listener -> LISTENERS.computeIfAbsent(tab, key -> new ArrayList<>()).add(listener);
    }

    /** The items the listeners put into a tab. */
    public static List<class_1792> entries(class_2960 tab) {
        List<class_1792> items = new ArrayList<>();
        LISTENERS.getOrDefault(tab, List.of()).forEach(listener -> listener.accept(items::add));
        return items;
    }
}
