/*
 * Runs the mod's setup in the loader's three phases. preInit calls Load on fresh item, block and
 * entity registry objects, and init registers the GUI handler with the network registry. postInit
 * asks the help block to gather its recipes.
 */
package hu.tornetia.nvluniversalhelp.proxies;

import hu.tornetia.nvluniversalhelp.NVLUniversalHelp;
import hu.tornetia.nvluniversalhelp.guis.NVLGuiHandler;
import hu.tornetia.nvluniversalhelp.registries.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.registries.NVLEntityRegistry;
import hu.tornetia.nvluniversalhelp.registries.NVLItemRegistry;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Both sides: the registry lists are filled before the registry events, recipes collected at the end.
 */
public class NVLCommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        new NVLItemRegistry().Load();
        new NVLBlockRegistry().Load();
        new NVLEntityRegistry().Load();
    }

    public void init(FMLInitializationEvent event) {
        // The mod instance ties the handler to this mod, so GUI requests made for it are routed to
        // NVLGuiHandler.
        NetworkRegistry.INSTANCE.registerGuiHandler(NVLUniversalHelp.instance, new NVLGuiHandler());
    }

    public void postInit(FMLPostInitializationEvent event) {
        NVLBlockRegistry.NVLBlockHelp.fillRecipes();
    }
}
