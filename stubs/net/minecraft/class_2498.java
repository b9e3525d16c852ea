// Stand-in for Minecraft's BlockSoundGroup (class_2498): the place sound, as an id.
package net.minecraft;

public record class_2498(class_2960 placeSound) {
    public static final class_2498 field_27204 = new class_2498(class_2960.method_60655("minecraft", "block.lantern.place"));

    public class_2960 method_10598() {
        return placeSound;
    }
}
