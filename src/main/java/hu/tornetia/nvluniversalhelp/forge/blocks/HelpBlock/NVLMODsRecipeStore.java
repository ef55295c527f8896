/*
 * Groups crafting recipes into one NVLCraftingRecipeStore per mod ID, kept in the order each mod
 * was first added. It saves them to NBT under "nvlmrs", with the store count in "c" and each
 * store's string under its index. Every method is synchronized on the instance.
 */
package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.forge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class NVLMODsRecipeStore implements NVLInterfaceLogger {
    private final ArrayList<NVLCraftingRecipeStore> stores;

    public NVLMODsRecipeStore() {
        stores = new ArrayList<>();
    }
    public synchronized void addRecipe(String modID, RecipeHolder<CraftingRecipe> recipe) {
        NVLCraftingRecipeStore store = null;
        // Linear search that stops at the first store whose modID matches; a missing mod gets a
        // new store appended at the end.
        for (int i = 0; i < stores.size() && store == null; i++) {
            if (stores.get(i).modID.equals(modID)) store = stores.get(i);
        }
        if (store == null) {
            store = new NVLCraftingRecipeStore(modID);
            stores.add(store);
        }
        store.addRecipe(recipe);
    }

    public synchronized int getCount() {
        return stores.size();
    }

    public synchronized void streamToNbt(CompoundTag tag) {
        CompoundTag data = new CompoundTag();
        data.putInt("c", stores.size());
        for(int i = 0; i< stores.size(); i++) {
            data.putString(String.valueOf(i), stores.get(i).getAsString());
        }
        tag.put("nvlmrs", data);
    }

    public synchronized void streamFromNBT(CompoundTag tag) {
        // Without the "nvlmrs" key the current stores are left as they are; with it they are
        // replaced by stores built from the strings saved under "0" to "c"-1.
        if(tag.contains("nvlmrs")) {
            CompoundTag data = tag.getCompound("nvlmrs");
            stores.clear();
            for(int i = 0; i<data.getInt("c"); i++) {
                stores.add(new NVLCraftingRecipeStore(data.getString(String.valueOf(i))));
            }
        }
    }

    public synchronized boolean isEmpty() {
        return stores.isEmpty();
    }

    public synchronized NVLCraftingRecipeStore getModStore(int index) {
        // Indices at or past the end return null instead of throwing.
        return index < stores.size() ? stores.get(index) : null;
    }

    public synchronized void clear() {
        stores.clear();
    }
}
