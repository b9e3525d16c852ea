/*
 * Places the pot by replacing the block it is used on, which must carry the heat-source tag. The
 * placed state copies the clicked block's boolean property at field_12548 and faces away from the
 * player. The block's placed hook is then run by hand, and one item is used up unless method_7337
 * holds for the player. The ordinary placement path is refused, so using the item on a block is
 * the only way to place it.
 */
package net.peltenix.smartcampfire.item;

import net.peltenix.smartcampfire.block.ModBlockTags;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3419;

public class SmartCampfirePotBlockItem extends class_1747 {
    public SmartCampfirePotBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 clickedPos = context.method_8037();
        class_2680 clickedState = world.method_8320(clickedPos);

        // Reject if not on a heat source
        if (!clickedState.method_26164(ModBlockTags.HEAT_SOURCES)) {
            if (!world.field_9236 && context.method_8036() != null) {
                context.method_8036().method_7353(
                        class_2561.method_43471("message.smartcampfirepot.needs_heat_source"), true);
            }
            return class_1269.field_5814;
        }

        // Read before the block is replaced; false when the clicked block lacks the property.
        boolean wasLit = clickedState.method_28498(class_2741.field_12548)
                && clickedState.method_11654(class_2741.field_12548);

        if (!world.field_9236) {
            class_2680 newState = this.method_7711().method_9564();

            // Properties are copied only when the pot's default state has them, so a pot block
            // without them still places.
            if (newState.method_28498(class_2741.field_12548)) {
                newState = newState.method_11657(class_2741.field_12548, wasLit);
            }

            if (newState.method_28498(class_2741.field_12481) && context.method_8036() != null) {
                // method_10153 gives the opposite of the player's facing, so the pot faces back
                // toward the player.
                newState = newState.method_11657(class_2741.field_12481,
                        context.method_8036().method_5735().method_10153());
            }

            // Place the pot
            world.method_8501(clickedPos, newState);

            // Trigger block placed logic
            class_2680 placedState = world.method_8320(clickedPos);
            // Setting the state directly does not run placement hooks, so the placed hook is
            // called here with the state the world actually stored.
            this.method_7711().method_9567(world, clickedPos, placedState, context.method_8036(), context.method_8041());

            // Play sound
            world.method_8396(null, clickedPos, class_2498.field_27204.method_10598(),
                    class_3419.field_15245, 1f, 1f);

            // Consume 1 item
            if (context.method_8036() == null || !context.method_8036().method_7337()) {
                context.method_8041().method_7934(1);
            }
        }

        // Client and server both report this placed result, which differs from the rejection
        // above.
        return class_1269.field_5812;
    }

    @Override
    public class_1269 method_7712(class_1750 context) {
        // Always refuses the standard placement path, so the pot can only be placed through
        // method_7884 above.
        return class_1269.field_5814;
    }
}
