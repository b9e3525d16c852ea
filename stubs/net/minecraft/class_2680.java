// Stand-in for Minecraft's BlockState (class_2680): a block with its property values, immutable.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!method_28498(property)) throw new IllegalArgumentException("No " + property + " in " + this);
        return (T) values.get(property);
    }

    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        method_11654(property);
        // Unlike Minecraft, any value is accepted and a new record is made each time, so states
        // compare by equals, not identity.
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.contains(class_7923.field_41175.getId(block));
    }

    public int lightLevel() {
        return block.settings.luminance.applyAsInt(this);
    }

    public class_265 outlineShape() {
        return block.method_9530(this, null, null, null);
    }

    public class_265 collisionShape() {
        return block.method_9549(this, null, null, null);
    }

    @Override
    public String toString() {
        return block + values.toString();
    }
}
