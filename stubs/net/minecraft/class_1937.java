// Stand-in for Minecraft's World (class_1937): block states, block entities, ticking, drops and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    /** Stacks dropped into the world, and the sounds played, in order. */
    public final List<class_1799> drops = new ArrayList<>();
    public final List<class_2960> sounds = new ArrayList<>();
    final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final class_1863 recipeManager = new class_1863();
    private final class_7225.class_7874 registries = new class_7225.class_7874() {};

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : class_7923.field_41175.get(class_2960.method_60655("minecraft", "air")).method_9564();
    }

    /** Replaces the state; a new block gets its own block entity, a changed state updates the old one. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        class_2586 blockEntity = blockEntities.get(pos);
        // Unlike Minecraft, the old block entity stays here even when the new state belongs to a
        // different block.
        if (blockEntity != null) {
            blockEntity.cachedState = state;
        } else if (state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.field_11863 = this;
                blockEntities.put(pos, blockEntity);
            }
        }
        // Always true; Minecraft's World returns false when the state is unchanged or the position
        // can't hold a block.
        return true;
    }

    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Does nothing here; Minecraft notifies the neighbouring comparators.
     */
    public void method_8455(class_2338 pos, class_2248 block) {
    }

    public void method_8396(@Nullable class_1657 player, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public class_1863 method_8433() {
        return recipeManager;
    }

    public class_7225.class_7874 method_30349() {
        return registries;
    }

    /** One game tick: each block entity runs the ticker its block gives. */
    @SuppressWarnings("unchecked")
    public void tick() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.field_11867);
            if (state.method_26204() instanceof class_2343 provider) {
                class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) blockEntity.type);
                if (ticker != null) ticker.tick(this, blockEntity.field_11867, state, blockEntity);
            }
        }
    }
}
