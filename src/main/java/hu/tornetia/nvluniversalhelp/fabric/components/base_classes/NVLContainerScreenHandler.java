package hu.tornetia.nvluniversalhelp.fabric.components.base_classes;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;

/**
 * Screen handler over an NVLBlockEntityInventory. The context is the entity's world and position.
 */
public abstract class NVLContainerScreenHandler extends class_1703 implements NVLInterfaceLogger {
    protected final NVLBlockEntityInventory be;
    protected final class_3914 context;
    /**
     * Set by the server-side constructor of a subclass, after the slots are added.
     */
    protected boolean placeNextInContainer = false;

    public NVLContainerScreenHandler(@Nullable class_3917<?> type, int syncId, class_1661 inv, NVLBlockEntityInventory entity) {
        super(type, syncId);
        be = entity;
        context = class_3914.method_17392(entity.method_10997(), entity.method_11016());
        // Runs before the subclass's own fields are set, so addSlots may use only be and constants.
        addSlots();
    }

    protected abstract void addSlots();

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }
}
