/*
 * Draws the pot's container panel and handles clicks on its custom controls. The background pass
 * picks one of two panel textures from the handler's distribute flag. It then fills a cook arrow
 * from the synced progress and tints disabled grid slots red. The foreground pass adds a small
 * toggle dot to each grid slot. Clicks on the top-right button or on a dot become numbered button
 * presses sent under the handler's sync id, which SmartCampfirePotScreenHandler decodes; the new
 * state only shows here once it returns through the handler's synced properties.
 */
package net.peltenix.smartcampfire.client;

import net.peltenix.smartcampfire.block.entity.SmartCampfirePotBlockEntity;
import net.peltenix.smartcampfire.screen.SmartCampfirePotScreenHandler;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class SmartCampfirePotScreen extends class_465<SmartCampfirePotScreenHandler> {
    private static final class_2960 TEXTURE_NORMAL =
            class_2960.method_60655("smartcampfirepot", "textures/gui/container/smart_campfire_pot.png");
    private static final class_2960 TEXTURE_DISTRIBUTE =
            class_2960.method_60655("smartcampfirepot", "textures/gui/container/smart_campfire_pot_distribute.png");

    private static final class_2960 COOK_PROGRESS =
            class_2960.method_60655("smartcampfirepot", "textures/gui/container/cook_progress.png");
    /**
     * Texture sheet size passed to the panel draw, so a GUI_W by GUI_H area is cut from the
     * top-left of a 256x256 image.
     */
    private static final int TEX_SIZE = 256;

    private static final int GUI_W = 194;
    private static final int GUI_H = 166;

    /**
     * Grid origin and spacing must match the slot positions in SmartCampfirePotScreenHandler, or
     * the overlays and dots will not line up with the slots.
     */
    private static final int GRID_X = 49;
    private static final int GRID_Y = 16;
    private static final int GRID_STEP = 18;

    /**
     * The dot is drawn and hit-tested at offset 11 inside each 16 px slot, so it covers pixels 11
     * to 14 of the slot's lower-right corner.
     */
    private static final int TOGGLE_SIZE = 4;

    private static final int ARROW_X = 111;
    private static final int ARROW_Y = 38;
    private static final int ARROW_TEX_W = 22;
    private static final int ARROW_TEX_H = 12;

    private static final int BUTTON_X = 172;
    private static final int BUTTON_Y = 4;
    private static final int BUTTON_W = 14;
    private static final int BUTTON_H = 13;

    public SmartCampfirePotScreen(SmartCampfirePotScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // These sizes feed the centering math in both the background pass and the click handler.
        this.field_2792 = GUI_W;
        this.field_2779 = GUI_H;
        this.field_25267 = -10000;
        this.field_25269 = -10000;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Centers the panel on screen: with a 400-wide screen, x = (400 - 194) / 2 = 103.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        class_2960 tex = this.field_2797.isDistributeMode() ? TEXTURE_DISTRIBUTE : TEXTURE_NORMAL;
        context.method_25290(tex, x, y, 0.0F, 0.0F, GUI_W, GUI_H, TEX_SIZE, TEX_SIZE);

        // Cook progress arrow
        int progress = this.field_2797.getCookingProgress();
        int total = this.field_2797.getCookingTotalTime();
        if (progress > 0) {
            // The handler keeps total at 1 or more, and the cap keeps any overshoot at full width.
            // Example: progress 50 of 100 gives 0.5, so round(22 * 0.5) = 11 px are filled.
            float frac = Math.min(1f, (float) progress / total);
            int filled = Math.round(ARROW_TEX_W * frac);
            if (filled > 0) {
                // Draw the left `filled` px of cook_progress at (ARROW_X, ARROW_Y)
                context.method_25290(COOK_PROGRESS,
                        x + ARROW_X, y + ARROW_Y,
                        0.0F, 0.0F,
                        filled, ARROW_TEX_H,
                        ARROW_TEX_W, ARROW_TEX_H);
            }
        }

        // Red overlay on disabled slots
        for (int i = 0; i < SmartCampfirePotBlockEntity.GRID_SIZE; i++) {
            if (this.field_2797.isSlotDisabled(i)) {
                // Row-major layout: with a width of 3, slot 5 is column 2, row 1, so it sits at 49
                // + 36 = 85, 16 + 18 = 34 relative to the panel.
                int col = i % SmartCampfirePotBlockEntity.GRID_WIDTH;
                int row = i / SmartCampfirePotBlockEntity.GRID_WIDTH;
                int slotX = x + GRID_X + col * GRID_STEP;
                int slotY = y + GRID_Y + row * GRID_STEP;
                // Fills the 16x16 slot area with half-transparent red (alpha 0x80).
                context.method_25294(slotX, slotY, slotX + 16, slotY + 16, 0x80FF0000);
            }
        }
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        super.method_2388(context, mouseX, mouseY);

        // Draw a toggle dot at the bottom-right of each grid slot: red when disabled, green when enabled
        for (int i = 0; i < SmartCampfirePotBlockEntity.GRID_SIZE; i++) {
            int col = i % SmartCampfirePotBlockEntity.GRID_WIDTH;
            int row = i / SmartCampfirePotBlockEntity.GRID_WIDTH;
            // No panel offset is added here, unlike the background and click code, because this
            // pass draws in panel-relative coordinates.
            int slotX = GRID_X + col * GRID_STEP;
            int slotY = GRID_Y + row * GRID_STEP;

            boolean disabled = this.field_2797.isSlotDisabled(i);
            int color = disabled ? 0xFFAA0000 : 0xFF00AA00;
            context.method_25294(slotX + 11, slotY + 11, slotX + 11 + TOGGLE_SIZE, slotY + 11 + TOGGLE_SIZE, color);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // The distribute button is tested before the dots and returns at once, so a click on it
        // never reaches slot handling.
        int bx = x + BUTTON_X;
        int by = y + BUTTON_Y;
        if (mouseX >= bx && mouseX < bx + BUTTON_W && mouseY >= by && mouseY < by + BUTTON_H) {
            if (this.field_22787 != null) {
                // Sends BUTTON_TOGGLE_DISTRIBUTE (100) under the handler's sync id; the handler's
                // button method applies it.
                this.field_22787.field_1761.method_2900(this.field_2797.field_7763,
                        SmartCampfirePotScreenHandler.BUTTON_TOGGLE_DISTRIBUTE);
            }
            // The click is claimed even when no client is available, so nothing else reacts to it.
            return true;
        }

        for (int i = 0; i < SmartCampfirePotBlockEntity.GRID_SIZE; i++) {
            int col = i % SmartCampfirePotBlockEntity.GRID_WIDTH;
            int row = i / SmartCampfirePotBlockEntity.GRID_WIDTH;
            // Uses the same +11 offset as the dot drawing. The dot lies inside the slot, so this
            // test must run before super, or the click would also act on the slot.
            int toggleX = x + GRID_X + col * GRID_STEP + 11;
            int toggleY = y + GRID_Y + row * GRID_STEP + 11;
            if (mouseX >= toggleX && mouseX < toggleX + TOGGLE_SIZE
                    && mouseY >= toggleY && mouseY < toggleY + TOGGLE_SIZE) {
                if (this.field_22787 != null) {
                    // The grid index itself is the button id, which the handler reads as a slot
                    // toggle because it is below GRID_SIZE.
                    this.field_22787.field_1761.method_2900(this.field_2797.field_7763, i);
                }
                return true;
            }
        }

        // Clicks outside the button and the dots fall through to normal slot handling.
        return super.method_25402(mouseX, mouseY, button);
    }
}
