/*
 * Slot that also keeps its inventory as an NVLTileEntityInventory in tei, so subclasses can reach
 * it without casting.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;

import net.minecraft.inventory.Slot;

public class NVLSlot extends Slot implements NVLInterfaceLogger {

protected NVLTileEntityInventory tei;

    public NVLSlot(NVLTileEntityInventory entity, int idx, int x, int y){
        super(entity, idx, x, y);
        tei = entity;
    }
}
