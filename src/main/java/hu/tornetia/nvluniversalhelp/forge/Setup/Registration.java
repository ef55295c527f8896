/*
 * Init passes the mod event bus to each registry in turn, items, blocks, block entities, menus,
 * then the item group, so all their deferred entries register with the mod.
 */
package hu.tornetia.nvluniversalhelp.forge.Setup;

import hu.tornetia.nvluniversalhelp.forge.components.NVLItemGroup;

import net.minecraftforge.eventbus.api.IEventBus;

public class Registration {
    public static void Init(IEventBus eventBus)
    {
        NVLItemRegistry.register(eventBus);
        NVLBlockRegistry.register(eventBus);
        NVLBlockEntityRegistry.register(eventBus);
        NVLBlockMenuRegistry.register(eventBus);
        NVLItemGroup.register(eventBus);
    }
}
