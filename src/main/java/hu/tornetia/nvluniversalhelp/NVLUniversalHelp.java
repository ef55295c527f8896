/*
 * Forge entry point for the mod. preInit, init and postInit each hand their event to the proxy for
 * the current side, and preInit also sets the creative tab. The static registry handlers then pass
 * that tab to the block and item registries, and every server start adds the help command.
 */
package hu.tornetia.nvluniversalhelp;

import hu.tornetia.nvluniversalhelp.commands.NVLCommandHelp;
import hu.tornetia.nvluniversalhelp.proxies.NVLCommonProxy;
import hu.tornetia.nvluniversalhelp.registries.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.registries.NVLItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod(modid = NVLUniversalHelp.MODID, name = "NVL Universal Help", version = "1.0")
@Mod.EventBusSubscriber
public class NVLUniversalHelp {
    public static final String MODID = "nvluniversalhelp";
    /**
     * getTab looks for a tab with this label, so any mod that uses the same label shares one tab.
     */
    public static final String TAB_NAME = "nvl_tools_tab";

    @Mod.Instance(MODID)
    public static NVLUniversalHelp instance;

    @SidedProxy(clientSide = "hu.tornetia.nvluniversalhelp.proxies.NVLClientProxy", serverSide = "hu.tornetia.nvluniversalhelp.proxies.NVLServerProxy")
    public static NVLCommonProxy proxy;

    /**
     * Set in preInit and read by both registry handlers, which pass on whatever value preInit
     * stored.
     */
    public static CreativeTabs tab;

    @EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
        tab = getTab();
    }

    @EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

    @EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // A new NVLCommandHelp is registered on every server start.
        event.registerServerCommand(new NVLCommandHelp());
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        NVLBlockRegistry.registerBlocks(event, tab);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        NVLItemRegistry.registerItems(event, tab);
        // Item blocks are registered in the item event, after the plain items.
        NVLBlockRegistry.registerItemBlocks(event, tab);
    }

    // The tab is shared by the nvl mods: made here only when no other one made it.
    private static CreativeTabs getTab() {
        // Skips null entries and returns the first tab whose func_78013_b equals TAB_NAME.
        for (CreativeTabs t : CreativeTabs.field_78032_a)
            if (t != null && TAB_NAME.equals(t.func_78013_b()))
                return t;
        return new CreativeTabs(TAB_NAME) {
            @Override
            public ItemStack func_78016_d() {
                // The stack is built on each call, so NVLItemRegistry.NVLItemLogo is read when the
                // icon is asked for, not when the tab is created.
                return new ItemStack(NVLItemRegistry.NVLItemLogo);
            }
        };
    }
}
