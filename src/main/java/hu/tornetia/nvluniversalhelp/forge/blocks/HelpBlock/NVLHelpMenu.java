package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLBlockMenuRegistry;
import hu.tornetia.nvluniversalhelp.forge.Setup.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.forge.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvluniversalhelp.forge.components.gui.NVLReadOnlySlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Ten read-only slots of the block entity: 0-8 the 3x3 pattern, 9 the result.
 */
public class NVLHelpMenu extends AbstractContainerMenu {
    private static final int SHIFTX = 70;
    private static final int SHIFTY = 121;
    private final ContainerLevelAccess access;

    // Client: the extra data holds the block position sent by openMenu.
    public NVLHelpMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, (NVLBlockEntityInventory) inv.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    // Server
    public NVLHelpMenu(int pContainerId, Inventory inv, NVLBlockEntityInventory entity) {
        super(NVLBlockMenuRegistry.Menu_Help.get(), pContainerId);
        access = ContainerLevelAccess.create(entity.getLevel(), entity.getBlockPos());
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                // Slot x + y * 3 with 18-pixel spacing; the result sits level with the middle row.
                addSlot(new NVLReadOnlySlot(entity, x + y * 3, SHIFTX + x * 18, SHIFTY + y * 18, true));
            }
        }
        addSlot(new NVLReadOnlySlot(entity, 9, SHIFTX + 93, SHIFTY + 18, true));
    }

    // Nothing moves on shift-click.
    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        return ItemStack.EMPTY;
    }

    // Valid only while the position still holds the help block.
    @Override
    public boolean stillValid(@NotNull Player player) {
        return stillValid(access, player, NVLBlockRegistry.NVL_Block_Help.get());
    }
}
