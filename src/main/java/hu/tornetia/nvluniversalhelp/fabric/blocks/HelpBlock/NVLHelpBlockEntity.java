/*
 * Block entity behind the help block. It keeps a ten-slot inventory and fills one static store,
 * shared by every instance, with crafting recipes whose result string starts with "nvl". Recipes
 * are grouped under the text before the first ':'. On the server the store is filled lazily when
 * the block is opened, loaded or saved, and it is written into the block's NBT on save. The
 * initial chunk data carries that full NBT, so readNbt on the client streams it into the store
 * that NVLHelpScreen reads.
 */
package hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvluniversalhelp.fabric.components.base_classes.NVLBlockEntityInventory;
import hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes.NVLMODsRecipeStore;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;

public class NVLHelpBlockEntity extends NVLBlockEntityInventory {

    /**
     * Static, so all help blocks in one JVM share this store; every reader and writer synchronizes
     * on it.
     */
    public static final NVLMODsRecipeStore modStore = new NVLMODsRecipeStore();

    public NVLHelpBlockEntity(class_2338 pos, class_2680 state) {
        super(NVLBlockEntityRegistry.BE_HELP, pos, state);
        // Ten slots: nine for the pattern grid and one for the result, matching indexes 0–9 in
        // NVLHelpScreenHandler.
        createInventory(10);
    }

    @Nullable
    @Override
    public class_1703 createMenu(int id, class_1661 playerInventory, class_1657 player) {
        // Fills the store before the handler is built if it is still empty.
        loadRecipes(false);
        return new NVLHelpScreenHandler(id, playerInventory, this);
    }

    /**
     * Works only on the server with a world and server present. It rebuilds only when the store is
     * empty or force is true, so repeated calls cost little.
     */
    public void loadRecipes(boolean force) {
        if ((field_11863 != null) && !field_11863.field_9236) {
            if (field_11863.method_8503()!=null) {
                //A betöltésre megy ha üres vagy kérik
                synchronized (modStore) {
                    if ((modStore.getCount() == 0) || (force)) {
                        // Clearing first keeps a forced reload from adding recipes twice.
                        modStore.clear();
                        List<class_8786<class_3955>> list = field_11863.method_8503().method_3772().method_30027(class_3956.field_17545);
                        for (class_8786<class_3955> r : list) {
                            String s;
                            class_1799 result =
                                    r.comp_1933().method_8110(class_7225.class_7874.method_46761(Stream.ofNullable(null)));
                            s = result.method_7909().toString();
                            if (s != null) {
                                if (s.startsWith("nvl")) {
                                    // A result string "nvlabc:gear" gives the key "nvlabc";
                                    // addRecipe groups recipes under that key.
                                    modStore.addRecipe(s.substring(0, s.indexOf(':')), r);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // The server fills the store if it is empty; the client instead reads the store from the
        // received NBT.
        if (field_11863!=null) {
            if (!field_11863.field_9236) {
                loadRecipes(false);
            } else {
                modStore.streamFromNBT(nbt);
            }
        }
    }

    /**
     * The chunk data a client receives carries the full NBT, so the client reads the store.
     */
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return method_38242(registries);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        if (field_11863!=null) {
            if (!field_11863.field_9236) {
                //kiszerjomeg a listat
                if (modStore.getCount() == 0) {
                    loadRecipes(false);
                }
                modStore.streamToNbt(nbt);
            }
        }
    }
}
