// Stand-in for Minecraft's MinecraftClient (class_310), joined to the server player it plays as.
package net.minecraft;

public class class_310 {
    public final class_636 field_1761;

    public class_310(class_1657 serverPlayer) {
        this.field_1761 = new class_636(serverPlayer);
    }
}
