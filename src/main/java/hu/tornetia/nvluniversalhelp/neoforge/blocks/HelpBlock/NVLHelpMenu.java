package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLBlockMenuRegistry;
import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.neoforge.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvluniversalhelp.neoforge.components.gui.NVLReadOnlySlot;
import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * The help menu: ten read-only slots of the block entity, 0 to 8 the pattern and 9 the result.
 */
public class NVLHelpMenu extends AbstractContainerMenu implements NVLInterfaceLogger {

    private static final int SHIFTX = 70;
    private static final int SHIFTY = 121;
    protected final NVLBlockEntityInventory be;
    protected final ContainerLevelAccess context;

    // Client: the block entity at the position the server sent, in the player's level.
    public NVLHelpMenu(int pContainerId, Inventory inv, RegistryFriendlyByteBuf extraData) {
        this(pContainerId, inv, (NVLBlockEntityInventory) inv.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    // Server
    public NVLHelpMenu(int pContainerId, Inventory inv, NVLBlockEntityInventory entity) {
        super(NVLBlockMenuRegistry.Menu_Help.get(), pContainerId);
        be = entity;
        context = ContainerLevelAccess.create(entity.getLevel(), entity.getBlockPos());
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                // Slot index is x + y * 3 with 18-pixel spacing; the result slot 9 sits level
                // with the middle row.
                addSlot(new NVLReadOnlySlot(be, x + y * 3, SHIFTX + x * 18, SHIFTY + y * 18, true));
            }
        }
        addSlot(new NVLReadOnlySlot(be, 9, SHIFTX + 93, SHIFTY + 18, true));
    }

    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        // The menu stays usable only while the position still holds the help block.
        return stillValid(context, player, NVLBlockRegistry.NVL_Block_Help.block.get());
    }
}
