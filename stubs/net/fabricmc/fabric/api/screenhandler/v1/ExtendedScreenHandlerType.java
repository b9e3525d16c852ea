// Stand-in for Fabric API's ExtendedScreenHandlerType: the client builds the handler from the opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;

public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> factory;

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703, D> {
        T create(int syncId, class_1661 inventory, D data);
    }

    /**
     * The codec is ignored here; Fabric API uses it to send the opening data.
     */
    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, Object packetCodec) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 inventory, D data) {
        return factory.create(syncId, inventory, data);
    }
}
