// Stand-in for Minecraft's DrawContext (class_332): records what is drawn; a texture must exist on the classpath.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();
    private int originX;
    private int originY;

    public void translate(int x, int y) {
        originX += x;
        originY += y;
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Throws for an absent texture, whereas Minecraft draws its missing-texture placeholder
        // instead.
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        draws.add(texture + " at " + (originX + x) + "," + (originY + y) + " size " + width + "x" + height);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draws.add(String.format("fill %d,%d to %d,%d color %08x", originX + x1, originY + y1, originX + x2, originY + y2, color));
    }

    public void text(class_2561 text, int x, int y) {
        draws.add("text " + text.getString() + " at " + (originX + x) + "," + (originY + y));
    }
}
