/*
 * Empty tile entity base that adds only the NVLInterfaceLogger mix-in.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;

import net.minecraft.tileentity.TileEntity;

public class NVLTileEntity extends TileEntity implements NVLInterfaceLogger {

}
