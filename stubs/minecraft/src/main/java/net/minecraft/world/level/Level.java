// Stand-in for Minecraft's Level: block states and block entities by position.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public MinecraftServer getServer() {
        return null;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.EMPTY;
    }

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        // Replaces the block entity even when the block is unchanged; Minecraft keeps it then, and
        // returns false for an identical state.
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock eb) {
            BlockEntity be = eb.newBlockEntity(pos, state);
            be.setLevel(this);
            blockEntities.put(pos, be);
        }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }
}
