/*
 * Container handler for the help screen. It adds ten read-only slots over the block entity's
 * inventory, nine in a 3×3 grid plus a result slot. It stays usable only while the block at its
 * position is still the help block and the player is within reach. The client builds it from the
 * block position in the payload; the server passes the entity directly. Both paths use
 * Screen_Help.
 */
package hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLBlockScreenRegistry;
import hu.tornetia.nvluniversalhelp.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvluniversalhelp.fabric.components.base_classes.NVLContainerScreenHandler;
import hu.tornetia.nvluniversalhelp.fabric.components.data.BlockPosPayload;
import hu.tornetia.nvluniversalhelp.fabric.components.gui.NVLReadOnlySlot;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;

public class NVLHelpScreenHandler extends NVLContainerScreenHandler {

    private static final int SHIFTX = 70; //betetek X shiftelése
    private static final int SHIFTY = 121; //Betetek Y shiftelése

    //Kliens
    public NVLHelpScreenHandler(int pContainerID, class_1661 inv, BlockPosPayload payload) {
        // Looks up the block entity at the payload position in the player's world and casts it to
        // NVLBlockEntityInventory.
        this(pContainerID, inv, (NVLBlockEntityInventory) inv.field_7546.method_37908().method_8321(payload.pos()));
    }

    //Szerver
    public NVLHelpScreenHandler(int pContainerId, class_1661 inv, NVLBlockEntityInventory entity) {
        super(NVLBlockScreenRegistry.Screen_Help, pContainerId, inv, entity);
        // The client constructor delegates here, so both sides set placeNextInContainer; the
        // constructor taking an explicit type does not.
        placeNextInContainer = true;
    }

    public NVLHelpScreenHandler(@Nullable class_3917<?> type, int pContainerId, class_1661 inv,
                                NVLBlockEntityInventory entity) {
        super(type, pContainerId, inv, entity);
    }


    //Slot hozzáadás mindenféle kézilag
    @Override
    protected void addSlots() {
        //Pattern
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                // Index x + y * 3 walks the grid row by row: top-right is 2 and bottom-left is 6.
                // With 18-pixel steps the slots sit at x 70, 88, 106 and y 121, 139, 157.
                method_7621(new NVLReadOnlySlot(be, x + y * 3 , SHIFTX + x * 18, SHIFTY + y * 18, true));
            }
        }
        //Result
        method_7621(new NVLReadOnlySlot(be, 9, (SHIFTX + 93), (SHIFTY + 18), true));
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Checks against the context's position that the block there is still Block_Help and the
        // player is close enough.
        return method_17695(context, player, NVLBlockRegistry.Block_Help);
    }
}
