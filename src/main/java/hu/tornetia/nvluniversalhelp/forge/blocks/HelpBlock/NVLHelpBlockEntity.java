/*
 * Block entity behind the help block. All instances share one static NVLMODsRecipeStore. On the
 * logical server it is filled by scanning every crafting recipe and keeping those whose result
 * item's creator mod id starts with "nvl", then written into both the saved NBT and the client
 * update tag. Client-side loads read it back with streamFromNBT. loadRecipes runs lazily from
 * loading, saving and update-tag building, and the static cnt decides whether a scan is still
 * needed.
 */
package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLBlockEntityRegistry;
import hu.tornetia.nvluniversalhelp.forge.components.base_classes.NVLBlockEntityInventory;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLHelpBlockEntity extends NVLBlockEntityInventory {
    /**
     * Static, so every help block entity in the process reads and writes this one store; rescans
     * synchronize on it.
     */
    public static final NVLMODsRecipeStore modStore = new NVLMODsRecipeStore();
    /**
     * Counts every crafting recipe scanned, kept or not; it stays 0 when a scan finds no crafting
     * recipes, so each later check scans again.
     */
    private static long cnt = 0;

    public NVLHelpBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(NVLBlockEntityRegistry.BE_HELP.get(), blockPos, blockState);
        createInventory(10);
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new NVLHelpMenu(pContainerId, pPlayerInventory, this);
    }

    // Server side only: counts all crafting recipes and stores those whose result comes from an "nvl" mod
    public void loadRecipes(boolean force)
    {
        // force=true forces a rescan. Otherwise nothing happens once cnt is non-zero. The store is
        // cleared before it is refilled, so entries never double.
        if (level!=null && !level.isClientSide) {
            // A server-side level without a server object skips the scan and leaves cnt and the
            // store as they were.
            if (level.getServer() != null) {
                if (force) {
                    cnt = 0;
                }
                // The cnt test sits inside the lock, so when several entities call at once without
                // force, only the first to enter clears and refills the store and the rest see a
                // non-zero cnt.
                synchronized (modStore) {
                    if (cnt == 0) {
                        modStore.clear();
                        List<RecipeHolder<CraftingRecipe>> list = level.getServer().getRecipeManager().getAllRecipesFor(RecipeType.CRAFTING);
                        for (RecipeHolder<CraftingRecipe> r : list) {
							var result = r.value().getResultItem(RegistryAccess.EMPTY);
							// getCreatorModId may yield null, which the check below skips; a
							// result from a mod with id "nvluniversalhelp" is kept, one from
							// "minecraft" is not.
							String s = result.getItem().getCreatorModId(result);
                            cnt++;
                            if (s!=null && s.startsWith("nvl")) {
                                modStore.addRecipe(s, r);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider pRegistries) {
        super.loadAdditional(tag, pRegistries);

        // Dedicated servers never read the store from the tag and only scan when it is empty; in a
        // client distribution a still-unset level or a client level reads it from the tag, while
        // the integrated server side scans when empty.
        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
            if (modStore.getCount() == 0) {
                loadRecipes(false);
            }
        } else {
            if (level == null) {
                modStore.streamFromNBT(tag);
            } else {
                if (level.isClientSide) {
                    modStore.streamFromNBT(tag);
                } else {
                    if (modStore.getCount() == 0) {
                        loadRecipes(false);
                    }

                }
            }
        }
    }

    /**
     * Makes sure a scan has run on the logical server before writing, so each saved help block
     * carries the whole shared store; this tests cnt where loading tests the store's count, so a
     * scan that kept nothing still counts as done here.
     */
    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider pRegistries) {
        super.saveAdditional(tag, pRegistries);
        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
            if (cnt == 0) {
                loadRecipes(false);
            }
        } else {
            if (level != null) {
                if (!level.isClientSide) {
                    if (cnt == 0) {
                        loadRecipes(false);
                    }
                }
            }
        }
        // On a client level the store is written as last streamed in, without a scan.
        modStore.streamToNbt(tag);
    }

    /**
     * Builds the tag sent to clients for this entity on top of the base update tag, with the same
     * scan-if-needed step as saving, so a client receives the store alongside the entity data.
     */
    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider pRegistries) {
        var r=super.getUpdateTag(pRegistries);

        if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
            if (cnt == 0) {
                loadRecipes(false);
            }
        } else {
            if (level != null) {
                if (!level.isClientSide) {
                    if (cnt == 0) {
                        loadRecipes(false);
                    }
                }
            }
        }
        modStore.streamToNbt(r);
        return r;
    }


}
