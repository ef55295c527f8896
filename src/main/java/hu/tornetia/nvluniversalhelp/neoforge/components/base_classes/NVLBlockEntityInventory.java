/*
 * Gives a block entity a fixed-size list of item stacks that works as its Container and is kept in
 * NBT. Subclasses must call createInventory before the inventory is loaded or used, because the
 * list is null until then. Slot indices at or past the size read as empty, and writes to them are
 * ignored.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.base_classes;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public abstract class NVLBlockEntityInventory extends NVLBlockEntity implements Container, MenuProvider {
    /**
     * Key of the sub-compound that holds the saved items inside this block entity's tag.
     */
    private static final String INVTAG = "nvluniversalhelp_INV";
    protected NonNullList<ItemStack> inventory;

    public NVLBlockEntityInventory(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Calling this again replaces the list and drops any stacks it held. Every new slot starts as
     * ItemStack.EMPTY.
     */
    protected void createInventory(int size) {
        inventory = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    /* NBT */

    @Override
    protected void loadAdditional(@NotNull CompoundTag nbt, HolderLookup.@NotNull Provider registries) {
        CompoundTag data = nbt.getCompound(INVTAG);
        ListTag nbtList = data.getList("Items", Tag.TAG_COMPOUND);

        // Slots missing from the list keep what they held. Entries whose slot lies outside the
        // list are skipped, and an entry that fails to parse empties its slot.
        for (int i = 0; i < nbtList.size(); i++) {
            CompoundTag nbtCompound = nbtList.getCompound(i);
            int j = nbtCompound.getInt("Slot");
            if (j >= 0 && j < inventory.size()) {
                inventory.set(j, ItemStack.parse(registries, nbtCompound).orElse(ItemStack.EMPTY));
            }
        }
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag nbt, HolderLookup.@NotNull Provider registries) {
        CompoundTag data = new CompoundTag();
        ListTag nbtList = new ListTag();
        for (int i = 0; i < inventory.size(); i++) {
            ItemStack itemStack = inventory.get(i);
            if (!itemStack.isEmpty()) {
                CompoundTag nbtCompound = new CompoundTag();
                nbtCompound.putInt("Slot", i);
                // save adds the item's fields to the tag that already holds Slot. A 9-slot
                // inventory with stacks only in slots 0 and 4 therefore saves two entries.
                nbtList.add(itemStack.save(registries, nbtCompound));
            }
        }

        // With no stacks the sub-compound stays empty, so loading it finds no list and changes
        // nothing.
        if (!nbtList.isEmpty()) {
            data.put("Items", nbtList);
        }

        nbt.put(INVTAG, data);
    }

    @Override
    public @NotNull Component getDisplayName() {
        return Component.literal("");
    }

    @Override
    public int getContainerSize() {
        return inventory.size();
    }

    @Override
    public boolean isEmpty() {
        boolean empty = true;
        for (int i = 0; i < inventory.size() && empty; i++)
            empty = inventory.get(i).isEmpty();
        return empty;
    }

    @Override
    public @NotNull ItemStack getItem(int slot) {
        return ((slot < inventory.size()) ? inventory.get(slot) : ItemStack.EMPTY);
    }

    @Override
    public @NotNull ItemStack removeItem(int slot, int amount) {
        ItemStack result = ItemStack.EMPTY;

        if (slot < inventory.size()) {
            result = inventory.get(slot).copy();
            if (!result.isEmpty()) {
                int count = result.getCount();
                // The stored stack shrinks and the copy is cut to amount. With 10 items, amount 3
                // leaves 7 and returns 3, while amount 12 empties the slot and returns all 10.
                if (count > amount) {
                    inventory.get(slot).setCount(count - amount);
                    result.setCount(amount);
                } else {
                    inventory.set(slot, ItemStack.EMPTY);
                }
            }
        }

        return result;
    }

    @Override
    public @NotNull ItemStack removeItemNoUpdate(int slot) {
        ItemStack result = ItemStack.EMPTY;

        if (slot < inventory.size()) {
            // Returns the stored stack itself, not a copy, before the slot is emptied.
            result = inventory.get(slot);
            inventory.set(slot, ItemStack.EMPTY);
        }

        return result;
    }

    @Override
    public void setItem(int slot, @NotNull ItemStack stack) {
        // A copy is stored, so later changes to the caller's stack don't reach the slot.
        if (slot < inventory.size())
            inventory.set(slot, stack.copy());
    }

    @Override
    public void clearContent() {
        Collections.fill(inventory, ItemStack.EMPTY);
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        return false;
    }
}
