/*
 * Gives block entities the shared logger interface plus logSided. logSided tags each message with
 * the side it runs on: "C" for client, "S" for server, or "X" while the entity has no level yet.
 * logLine then files the message under the subclass's simple name.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.base_classes;

import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * This class is a Base for the Entities to have this Logger Interface.
 */
public class NVLBlockEntity extends BlockEntity implements NVLInterfaceLogger {

    public NVLBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    protected void logSided(String msg) {
        String s = "X";
        if (this.level != null) {
            s = this.level.isClientSide ? "C" : "S";
        }

        logLine(s + ":" + msg);
    }
}
