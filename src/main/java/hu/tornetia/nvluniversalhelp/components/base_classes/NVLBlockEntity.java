/*
 * Base block entity that tags each log line with the running side and the block's coordinates,
 * letting server and client copies of one block be told apart.
 */
package hu.tornetia.nvluniversalhelp.components.base_classes;

import hu.tornetia.nvluniversalhelp.components.interfaces.NVLInterfaceLogger;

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
		// "X" appears only on a client distribution while the level is still null; a dedicated
		// server reports "S" even without a level.
		var side = isOnServer() ? "S" : isOnClient() ? "C" : "X";
		var s = side + " [" + this.worldPosition.toShortString() + "]";

		logLine(s + ":" + msg);
	}

	/**
	 * Server-side also includes an integrated server's non-client level inside a client
	 * distribution.
	 */
	protected boolean isOnServer() {
		return FMLEnvironment.dist == Dist.DEDICATED_SERVER || (this.level != null && !this.level.isClientSide);
	}

	protected boolean isOnClient() {
		return FMLEnvironment.dist == Dist.CLIENT && this.level != null && this.level.isClientSide;
	}
}
