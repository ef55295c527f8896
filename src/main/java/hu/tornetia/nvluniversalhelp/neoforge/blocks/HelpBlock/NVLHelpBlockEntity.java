/*
 * Block entity behind the help block: a 10-slot inventory whose menu is NVLHelpMenu. One static
 * NVLMODsRecipeStore is shared by every instance. On the server, loadRecipes fills it from the
 * crafting recipes whose result's creator mod ID starts with "nvl", and the store is written into
 * both the save tag and the update tag. On the client, loadAdditional reads it back from the tag,
 * and NVLHelpScreen reads it from there. The static cnt counts the recipes scanned and tells the
 * methods whether a scan has already run.
 */
package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvluniversalhelp.neoforge.components.base_classes.NVLBlockEntityInventory;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLHelpBlockEntity extends NVLBlockEntityInventory {
    /**
     * Static, so every help block in the JVM shares it; in a single-player game the client and
     * server sides both see this same object.
     */
    public static final NVLMODsRecipeStore modStore = new NVLMODsRecipeStore();
    /**
     * Counts every crafting recipe scanned, not just the kept ones; 0 means the scan has not run
     * yet.
     */
    private static long cnt = 0;

    public NVLHelpBlockEntity(BlockPos pos, BlockState state) {
        super(NVLBlockEntityRegistry.BE_HELP.get(), pos, state);
        // Slots 0 to 8 hold the recipe grid and slot 9 the result, as NVLHelpScreen.getData fills
        // them.
        createInventory(10);
    }

    /**
     * @param containerId The container's id.
     * @param playerInventory The player's inventory.
     * @param player The player that is interacting with the menu.
     * @return An interactable Containermenu.
     */
    @Override
    public @Nullable AbstractContainerMenu createMenu(int containerId, @NotNull Inventory playerInventory,
                                                      @NotNull Player player) {
        return new NVLHelpMenu(containerId, playerInventory, this);
    }


    /**
     * レシピを読み込む
     *
     * @param force　true なら強制再取得
     */
    public void loadRecipes(boolean force) {
        // Runs only on a server-side level that has a server, since the recipe manager comes from
        // it.
        if (level != null && !level.isClientSide && level.getServer() != null) {
            // Resetting the counter makes the block below scan again.
            if (force) cnt = 0;
            // Same monitor as NVLMODsRecipeStore's synchronized methods and NVLHelpScreen.getData,
            // so readers never see the store half cleared or half filled.
            synchronized (modStore) {
                if (cnt == 0) {
                    modStore.clear();

                    List<RecipeHolder<CraftingRecipe>> list = level.getServer().getRecipeManager().getAllRecipesFor(RecipeType.CRAFTING);
                    for (RecipeHolder<CraftingRecipe> r : list) {
                        ItemStack result = r.value().getResultItem(RegistryAccess.EMPTY);
                        String s = result.getItem().getCreatorModId(result);
                        // Counted before the filter, so a scan that keeps no recipes still marks
                        // the recipes as loaded.
                        cnt++;
                        if (s != null && s.startsWith("nvl")) {
                            modStore.addRecipe(s, r);
                        }
                    }
                }
            }
        }
    }

    /**
     * クライアント側では NBT から読み込み、サーバー側ではストアが空ならレシピを読み込みます
     * @param tag
     * @param registries
     */
    @Override
    public void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.loadAdditional(tag, registries);
        // A dedicated server never reads the store from a tag; it only scans when the store is
        // empty.
        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
            if (modStore.getCount() == 0) loadRecipes(false);
        } else {
            // With no level set yet, the tag is read as client data.
            if (level == null) {
                modStore.streamFromNBT(tag);
            } else if (level.isClientSide) {
                modStore.streamFromNBT(tag);
            } else if (modStore.getCount() == 0) loadRecipes(false);
        }
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider registries) {
        super.saveAdditional(tag, registries);
        // Makes sure a scan has run before writing; the store is then written on every side.
        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
            if (cnt == 0) loadRecipes(false);
        } else if ((level != null) && (!level.isClientSide())) {
            if (cnt == 0) loadRecipes(false);
        }
        modStore.streamToNbt(tag);
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        // The update tag carries the store to clients, where loadAdditional reads it back.
        CompoundTag tag = super.getUpdateTag(registries);
        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
            if (cnt == 0) loadRecipes(false);
        } else if ((level != null) && (!level.isClientSide())) {
            if (cnt == 0) loadRecipes(false);
        }
        modStore.streamToNbt(tag);
        return tag;
    }

}
