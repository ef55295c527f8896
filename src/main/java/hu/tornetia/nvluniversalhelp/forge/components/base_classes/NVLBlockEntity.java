/*
 * Base block entity that prefixes its log lines with the running side and its block position, then
 * passes them to the shared logger through NVLInterfaceLogger.
 */
package hu.tornetia.nvluniversalhelp.forge.components.base_classes;

import hu.tornetia.nvluniversalhelp.forge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NVLBlockEntity extends BlockEntity implements NVLInterfaceLogger {
  public NVLBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
    super(type, pos, state);
  }

  protected void logSided(String msg) {
    // X is left only for a client dist while level is still null; for example, a server message at
    // 1,64,-3 reads "S [1, 64, -3]:msg".
    String s = isOnServer() ? "S" : (isOnClient() ? "C" : "X");
    s += " [" + worldPosition.toShortString() + "]";
    logLine(s + ":" + msg);
  }

  protected boolean isOnServer() {
    return ((FMLEnvironment.dist == Dist.DEDICATED_SERVER) || ((level != null) && !level.isClientSide));
  }

  protected boolean isOnClient() {
    return (FMLEnvironment.dist == Dist.CLIENT && level != null && level.isClientSide);
  }

}
