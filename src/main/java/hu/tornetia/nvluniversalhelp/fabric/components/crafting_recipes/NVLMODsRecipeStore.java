/*
 * Keeps one NVLCraftingRecipeStore per mod ID and saves or restores them all inside a class_2487
 * under the key "nvlmrs". Every method synchronizes on the instance, so the list is never read and
 * changed at the same time. addRecipe sends each recipe to the store whose modID equals the given
 * one and creates that store on first use.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.minecraft.class_2487;
import net.minecraft.class_3955;
import net.minecraft.class_8786;

public class NVLMODsRecipeStore implements NVLInterfaceLogger {
    private final ArrayList<NVLCraftingRecipeStore> stores = new ArrayList<>();

    public synchronized void addRecipe(String modID, class_8786<class_3955> recipe) {
        NVLCraftingRecipeStore store = null;
        for (int i = 0; i < stores.size() && store == null ; i++) {
            if (stores.get(i).modID.equals(modID)){
                store = stores.get(i);
            }
        }
        if (store == null){
            store = new NVLCraftingRecipeStore(modID);
            stores.add(store);
        }
        store.addRecipe(recipe);
    }

    public synchronized int getCount(){
        return stores.size();
    }

    public synchronized void streamToNbt(class_2487 tag) {
        class_2487 data = new class_2487();
        // The count under "c" and the string keys "0" up to count minus one let streamFromNBT
        // rebuild the stores in the same order.
        data.method_10569("c",stores.size());
        for (int i = 0; i < stores.size();i++){
            data.method_10582(String.valueOf(i), stores.get(i).getAsString());
        }
        tag.method_10566("nvlmrs",data);
    }

    public synchronized void streamFromNBT(class_2487 tag) {
        if (tag.method_10545("nvlmrs")) {
            class_2487 data = tag.method_10562("nvlmrs");
            // Existing stores are dropped only when the key is present; a tag without it leaves
            // them as they are.
            stores.clear();
            for (int i = 0; i < data.method_10550("c"); i++) {
                stores.add(new NVLCraftingRecipeStore(data.method_10558(String.valueOf(i))));
            }
        }
    }

    public synchronized boolean isEmpty(){
        return  stores.isEmpty();
    }

    public synchronized NVLCraftingRecipeStore getModStore(int index) {
        return index < stores.size() ? stores.get(index) : null;
    }

    public synchronized void clear(){
        stores.clear();
    }
}
