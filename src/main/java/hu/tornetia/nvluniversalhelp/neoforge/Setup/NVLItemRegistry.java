package hu.tornetia.nvluniversalhelp.neoforge.Setup;

import hu.tornetia.nvluniversalhelp.neoforge.NVLUniversalHelp;
import hu.tornetia.nvluniversalhelp.neoforge.Items.NVLItemLogo;
import hu.tornetia.nvluniversalhelp.neoforge.components.NVLItemGroup;
import hu.tornetia.nvluniversalhelp.neoforge.components.base_classes.NVLItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLItemRegistry {
    /**
     * Items, and the block items NVLBlockRegistry adds.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(NVLUniversalHelp.MOD_ID);

    public static final DeferredItem<Item> Item_Logo = ITEMS.register("nvl_item_logo", NVLItemLogo::new);

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    /**
     * creative tab of items: the NVLItems whose flag says so go into the found tab, as
     * NVLBlockRegistry.AddCreative does for blocks. Block items are left to it.
     */
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        if (NVLItemGroup.tabFound.isEmpty()) NVLItemGroup.findTab();
        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (DeferredHolder<Item, ? extends Item> e : ITEMS.getEntries()) {
                if (e.get() instanceof NVLItem i && i.getRegisterCreativeTab()) {
                    event.accept(i);
                }
            }
        }
    }
}
