/*
 * Defines the cooking-pot block that every colour variant shares. It carries a lit flag and a
 * horizontal facing, has a fixed two-box shape, and hands its inventory, ticking and menu to
 * SmartCampfirePotBlockEntity. Only the server ticks the pot and opens its screen. When the pot is
 * replaced by a different block, the entity's contents are dropped.
 */
package net.peltenix.smartcampfire.block;

import com.mojang.serialization.MapCodec;

import net.peltenix.smartcampfire.block.entity.ModBlockEntities;
import net.peltenix.smartcampfire.block.entity.SmartCampfirePotBlockEntity;
import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import org.jetbrains.annotations.Nullable;

/**
 * Custom block for the Smart Campfire Pot.
 */
public class SmartCampfirePotBlock extends class_2237 implements class_2343 {

    public static final class_2746 LIT = class_2741.field_12548;
    public static final class_2753 FACING = class_2741.field_12481;

    /**
     * Base slab 16 wide and 7 tall, plus a 12-wide rim box from height 7 to 11 inset by 2 on each
     * side; the same shape serves as both outline and collision.
     */
    private static final class_265 SHAPE = class_259.method_1084(
            method_9541(0, 0, 0, 16, 7, 16),
            method_9541(2, 7, 2, 14, 11, 14)
    );

    public static final MapCodec<SmartCampfirePotBlock> CODEC = method_54094(SmartCampfirePotBlock::new);

    public SmartCampfirePotBlock(class_4970.class_2251 settings) {
        super(settings);
        // New pots start lit. serverTick treats the lit flag as heat, so a pot placed without
        // changing state cooks at once.
        method_9590(method_9595().method_11664()
                .method_11657(LIT, true)
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be registered here, or the default state and placement state above
        // could not set them.
        builder.method_11667(LIT, FACING);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is set to the opposite of the context's direction, so the pot turns toward
        // whoever placed it.
        return method_9564()
                .method_11657(FACING, ctx.method_8042().method_10153())
                .method_11657(LIT, true);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SmartCampfirePotBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Client worlds get no ticker, so cooking progress only advances on the server and reaches
        // clients through the property delegate.
        if (world.field_9236) {
            return null;
        }
        // method_31618 returns the ticker only when the requested type is the shared pot entity
        // type, and null otherwise.
        return method_31618(type, ModBlockEntities.SMART_CAMPFIRE_POT_BLOCK_ENTITY,
                (tickerWorld, pos, tickerState, blockEntity) ->
                        SmartCampfirePotBlockEntity.serverTick(tickerWorld, pos, tickerState, blockEntity));
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // State changes within the same block, such as toggling lit, skip this branch, so the
        // inventory survives them.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof SmartCampfirePotBlockEntity pot) {
                // Items are scattered before super runs, since super may remove the block entity
                // that holds them.
                class_1264.method_5451(world, pos, pot);
                world.method_8455(pos, this);
            }
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof SmartCampfirePotBlockEntity pot && player instanceof class_3222 serverPlayer) {
                // The pot acts as an extended screen factory, sending its position to the client
                // to build the menu.
                serverPlayer.method_17355(pot);
            }
        }
        // Success is returned on both sides, so the client also treats the click as handled.
        return class_1269.field_5812;
    }
}
