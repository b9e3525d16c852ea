// Stand-in for Minecraft's HandledScreen (class_465): draws the background, then the foreground at the panel's origin.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_465<T extends class_1703> {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267 = 8;
    protected int field_25269 = 6;
    protected final T field_2797;
    protected int field_22789;
    protected int field_22790;
    @Nullable
    protected class_310 field_22787;
    private final class_2561 title;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
        this.title = title;
    }

    public void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
    }

    /**
     * Draws no slots, items or tooltips, unlike Minecraft's HandledScreen.
     */
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        context.translate(x, y);
        method_2388(context, mouseX - x, mouseY - y);
        context.translate(-x, -y);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Only the title is drawn; Minecraft also draws the player inventory title.
        context.text(title, field_25267, field_25269);
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Always false here; Minecraft handles slot clicks.
        return false;
    }
}
