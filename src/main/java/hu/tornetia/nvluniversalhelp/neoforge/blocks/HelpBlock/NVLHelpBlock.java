package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.neoforge.components.base_classes.NVLBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

/**
 * Block that carries a NVLHelpBlockEntity and opens its help menu when used with an empty hand.
 */
public class NVLHelpBlock extends NVLBlock implements EntityBlock {

    public NVLHelpBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    /**
     * @param pos The position to create the new block entity at.
     * @param state The state to create the block entity for.
     * @return The UI block entity.
     */
    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new NVLHelpBlockEntity(pos, state);
    }

    /**
     * @param pState The blockstate of this block.
     * @param level The level of the player and block.
     * @param pos The position of the block.
     * @param player The player using the block.
     * @param pHit Hitresult of the blocks interaction.
     * @return Always the success state.
     */
    @Override
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, Level level,
                                                        @NotNull BlockPos pos, @NotNull Player player, @NotNull BlockHitResult pHit) {
        // The menu is opened only on the server. openMenu with the position sends it as extra data
        // for the client-side menu.
        if (!level.isClientSide()) {
            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof NVLHelpBlockEntity cbe) {
                player.openMenu(cbe, pos);
            }
        }
        // SUCCESS is returned on both sides, even when no help block entity is found at pos.
        return InteractionResult.SUCCESS;
    }


}
