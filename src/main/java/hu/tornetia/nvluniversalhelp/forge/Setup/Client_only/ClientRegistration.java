/*
 * On client setup, queues NVLBlockMenuRegistry.registerScreens with enqueueWork so it runs on the
 * main thread after the setup event rather than during it.
 */
package hu.tornetia.nvluniversalhelp.forge.Setup.Client_only;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLBlockMenuRegistry;

import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientRegistration {
    public static void init(FMLClientSetupEvent event) {
        event.enqueueWork(NVLBlockMenuRegistry::registerScreens);
    }
}
