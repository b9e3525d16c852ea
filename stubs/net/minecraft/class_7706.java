// Stand-in for Minecraft's ItemGroups (class_7706): the keys of the creative tabs, as ids.
package net.minecraft;

public final class class_7706 {
    public static final class_2960 field_40197 = class_2960.method_60655("minecraft", "functional_blocks");
    public static final class_2960 field_41062 = class_2960.method_60655("minecraft", "ingredients");
}
