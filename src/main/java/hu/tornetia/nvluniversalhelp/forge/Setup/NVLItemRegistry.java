/*
 * Declares the mod's items in a deferred register, which NVLBlockRegistry also uses for its block
 * item. It adds the flagged NVLItems to the creative tab whose namespace NVLItemGroup found.
 */
package hu.tornetia.nvluniversalhelp.forge.Setup;

import hu.tornetia.nvluniversalhelp.forge.Items.NVLItemLogo;
import hu.tornetia.nvluniversalhelp.forge.components.NVLItemGroup;
import hu.tornetia.nvluniversalhelp.forge.components.base_classes.NVLItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, NVLConfig.MOD_ID);

    /**
     * NVLItemLogo::new runs when the register fires, not when this class loads.
     */
    public static final RegistryObject<Item> Item_Logo = ITEMS.register("nvl_item_logo", NVLItemLogo::new);

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Adds the NVLItems whose flag allows it to the tab of the found "nvl" namespace. Block items
     * are left to NVLBlockRegistry.
     */
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        // This is the same lazy lookup as in NVLBlockRegistry: an empty tabFound calls findTab
        // again.
        if (NVLItemGroup.tabFound.isEmpty()) NVLItemGroup.findTab();
        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (RegistryObject<Item> e : ITEMS.getEntries()) {
                // Entries that are not an NVLItem, such as the BlockItem that NVLBlockRegistry
                // adds here, fail the pattern and are skipped.
                if (e.get() instanceof NVLItem i && i.getRegisterCreativeTab()) {
                    event.accept(i);
                }
            }
        }
    }
}
