/*
 * Looks up the block entity at the given coordinates and, for GUI ID 0, returns the help screen on
 * the client or the help container on the server when that entity is an NVLEntityUniversalHelp.
 * Any other ID or entity type yields null. The client screen builds its own
 * NVLContainerUniversalHelp, so both sides get the same slot layout.
 */
package hu.tornetia.nvluniversalhelp.guis;

import hu.tornetia.nvluniversalhelp.common.NVLBaseClass;
import hu.tornetia.nvluniversalhelp.containers.NVLContainerUniversalHelp;
import hu.tornetia.nvluniversalhelp.entities.NVLEntityUniversalHelp;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class NVLGuiHandler extends NVLBaseClass implements IGuiHandler {


    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {

        TileEntity e = world.func_175625_s(new BlockPos(x, y, z));
        // A null entity or another ID falls through to null, which opens no GUI.
        if (e != null && ID == 0) {
            if (e instanceof NVLEntityUniversalHelp)
                return new NVLGuiUniversalHelp(player.field_71071_by, (NVLEntityUniversalHelp) e);
        }
        return null;
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity e = world.func_175625_s(new BlockPos(x, y, z));
        // Same test as the client side, so the server only creates a container where the client
        // would create a screen.
        if (e != null && ID == 0)
            if (e instanceof NVLEntityUniversalHelp)
                return new NVLContainerUniversalHelp(player.field_71071_by, (NVLEntityUniversalHelp) e);
        return null;
    }
}
