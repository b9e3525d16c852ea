// Stand-in for Minecraft's HandledScreens (class_3929): the screen made for each handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, Factory<?, ?>> FACTORIES = new HashMap<>();

    @FunctionalInterface
    public interface Factory<H extends class_1703, S extends class_465<H>> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, Factory<M, U> factory) {
        FACTORIES.put(type, factory);
    }

    /** The screen for a handler the client has opened. */
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_465<M> open(M handler, class_1661 inventory, class_2561 title) {
        return ((Factory<M, class_465<M>>) FACTORIES.get(handler.type)).create(handler, inventory, title);
    }
}
