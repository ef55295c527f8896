/*
 * Top-level store: a list of per-mod NVLCraftingRecipeStore objects, looked up by mod ID and
 * turned into a CompoundTag. Every public method is synchronized on the instance, which is the
 * same monitor NVLHelpBlockEntity and NVLHelpScreen lock in their synchronized blocks. streamToNbt
 * writes the count under "c" and each store's string under the keys "0", "1" and so on, inside a
 * sub-tag "nvlmrs", and streamFromNBT rebuilds the list from that.
 */
package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class NVLMODsRecipeStore implements NVLInterfaceLogger {
    private final ArrayList<NVLCraftingRecipeStore> stores = new ArrayList<NVLCraftingRecipeStore>();

    /**
     * レシピを追加します
     *
     * @param modID
     * @param recipe
     */
    public synchronized void addRecipe(String modID, RecipeHolder<CraftingRecipe> recipe) {
        NVLCraftingRecipeStore store = null;
        // Takes the first store whose modID equals the given one, so each mod ID gets one store.
        for (int i = 0; i < stores.size() && store == null; i++) {
            if (stores.get(i).modID.equals(modID)) store = stores.get(i);
        }
        if (store == null) {
            store = new NVLCraftingRecipeStore(modID);
            stores.add(store);
        }
        store.addRecipe(recipe);
    }

    /**
     * 数を返します
     *
     * @return 　全部の数
     */
    public synchronized int getCount() {
        return stores.size();
    }

    /**
     * CompoundTag を CompoundTag に追加します
     *
     * @param tag
     */
    public synchronized void streamToNbt(CompoundTag tag) {
        CompoundTag data = new CompoundTag();
        data.putInt("c", stores.size());
        for (int i = 0; i < stores.size(); i++) {
            // A store with no recipes writes "", which reads back as a store whose modID is "".
            data.putString(String.valueOf(i), stores.get(i).getAsString());
        }
        tag.put("nvlmrs", data);
    }

    /**
     * CompoundTag から読み込みます
     *
     * @param tag
     */
    public synchronized void streamFromNBT(CompoundTag tag) {
        // Without the "nvlmrs" key the current stores are left as they are.
        if (tag.contains("nvlmrs")) {
            CompoundTag data = tag.getCompound("nvlmrs");
            stores.clear();
            // Reads as many entries as "c" says, from key "0" up to the count minus one.
            for (int i = 0; i < data.getInt("c"); i++) {
                stores.add(new NVLCraftingRecipeStore(data.getString(String.valueOf(i))));
            }
        }
    }

    /**
     * データがなければ true
     *
     * @return
     */
    public synchronized boolean isEmpty() {
        return stores.isEmpty();
    }

    /**
     * mod store を返します
     *
     * @param index 番号
     * @return　store
     */
    public synchronized NVLCraftingRecipeStore getModStore(int index) {
        // An index past the end gives null; NVLHelpScreen.getData checks modpage against getCount
        // first.
        return (index < stores.size()) ? stores.get(index) : null;
    }

    /**
     * データをクリアします
     */
    public synchronized void clear() {
        stores.clear();
    }
}
