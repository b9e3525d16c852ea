// Stand-in for Minecraft's Registries (class_7923), holding the vanilla content the runs need.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();

    static {
        // Only these blocks exist here; Minecraft registers many more.
        for (String name : new String[] {"air", "stone", "campfire", "soul_campfire"}) {
            boolean campfire = name.endsWith("campfire");
            class_2378.method_10230(field_41175, class_2960.method_60655("minecraft", name),
                    new class_2248(class_4970.class_2251.method_9637()) {
                        @Override
                        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
                            // Minecraft's campfires also have signal_fire and waterlogged
                            // properties, absent here.
                            if (campfire) builder.method_11667(class_2741.field_12548, class_2741.field_12481);
                        }
                    });
        }
        for (String name : new String[] {"apple", "sugar", "carrot", "bread"}) {
            class_2378.method_10230(field_41178, class_2960.method_60655("minecraft", name),
                    new class_1792(new class_1792.class_1793()));
        }
    }
}
