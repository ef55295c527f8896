/*
 * A block that carries an NVLHelpBlockEntity and opens that entity's menu when a player uses it
 * without an item. Each placed block gets its own entity through newBlockEntity.
 */
package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.forge.components.base_classes.NVLBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.extensions.IForgeServerPlayer;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("deprecation")
public class NVLHelpBlock extends NVLBlock implements EntityBlock {

    public NVLHelpBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public BlockEntity newBlockEntity(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        return new NVLHelpBlockEntity(pPos,pState);
    }


    @SuppressWarnings("deprecation")
    protected @NotNull InteractionResult useWithoutItem(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull BlockHitResult pHitResult) {
        // Only the server opens the menu
        if (!pLevel.isClientSide()) {
            BlockEntity entity = pLevel.getBlockEntity(pPos);
            // A missing or different block entity opens nothing; otherwise the player is cast to
            // IForgeServerPlayer, whose openMenu overload with pPos also sends that position to
            // the client along with the menu.
            if (entity instanceof NVLHelpBlockEntity) {
                NVLHelpBlockEntity bentity = (NVLHelpBlockEntity) entity;
				((IForgeServerPlayer)pPlayer).openMenu(bentity, pPos);
            }
        }
        // SUCCESS is returned on both sides, even when no menu opened, so the use always counts as
        // handled.
        return InteractionResult.SUCCESS;
    }
}
