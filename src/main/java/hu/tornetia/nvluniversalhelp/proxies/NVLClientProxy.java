/*
 * Extends the shared setup with client-only renderer registration. It runs the common init first,
 * which registers the GUI handler, then registers the item and block renderers.
 */
package hu.tornetia.nvluniversalhelp.proxies;

import hu.tornetia.nvluniversalhelp.registries.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.registries.NVLItemRegistry;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

/**
 * Adds the inventory models, which exist only on the client.
 */
public class NVLClientProxy extends NVLCommonProxy {
    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);
        NVLItemRegistry.registerItemRenderer();
        NVLBlockRegistry.registerBlockRenderer();
    }
}
