/*
 * Keeps a fixed-size list of item stacks in a block entity and exposes it through Container, so
 * menu slots can read and change it. createInventory must size the list first. After that, each
 * slot method checks the index only against the list's size, and past it returns an empty stack or
 * does nothing. As a menu provider it gives a blank title and builds no menu, and stillValid
 * answers false for every player.
 */
package hu.tornetia.nvluniversalhelp.forge.components.base_classes;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A block entity holding a fixed list of stacks, usable as a menu's container.
 */
public class NVLBlockEntityInventory extends NVLBlockEntity implements Container, MenuProvider {
    /**
     * Null until createInventory runs, so any method below called before then fails on it.
     */
    protected NonNullList<ItemStack> inventory;

    public NVLBlockEntityInventory(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Must run in the subclass constructor before any slot is touched.
     */
    protected void createInventory(int size) {
        inventory = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    @Override
    public @NotNull Component getDisplayName() {
        return Component.literal("");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return null;
    }

    @Override
    public int getContainerSize() {
        return inventory.size();
    }

    @Override
    public boolean isEmpty() {
        // With zero slots the loop never runs and the container counts as empty.
        boolean empty = true;
        for (int i = 0; i < inventory.size() && empty; i++)
            empty = inventory.get(i).isEmpty();
        return empty;
    }

    // Indexes past the size give an empty stack.
    @Override
    public @NotNull ItemStack getItem(int slot) {
        return slot < inventory.size() ? inventory.get(slot) : ItemStack.EMPTY;
    }

    // Works on a copy: with 10 held, amount 3 leaves 7 and returns 3.
    @Override
    public @NotNull ItemStack removeItem(int slot, int amount) {
        ItemStack result = ItemStack.EMPTY;
        if (slot < inventory.size()) {
            result = inventory.get(slot).copy();
            if (!result.isEmpty()) {
                int count = result.getCount();
                // An amount equal to or above the count takes the else branch: with 10 held,
                // amount 10 or 12 empties the slot and returns all 10.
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
            // Takes the whole stack whatever its count and hands back the stored object itself,
            // not a copy.
            result = inventory.get(slot);
            inventory.set(slot, ItemStack.EMPTY);
        }
        return result;
    }

    // Stores a copy, so later changes to the caller's stack do not reach the slot.
    @Override
    public void setItem(int slot, @NotNull ItemStack stack) {
        if (slot < inventory.size())
            inventory.set(slot, stack.copy());
    }

    @Override
    public boolean stillValid(@NotNull Player player) {
        return false;
    }

    @Override
    public void clearContent() {
        // Keeps the list's size; only the contents become empty.
        Collections.fill(inventory, ItemStack.EMPTY);
    }
}
