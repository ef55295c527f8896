/*
 * Hooks every deferred register and the item group onto the mod event bus; it is called from the
 * mod's constructor.
 */
package hu.tornetia.nvluniversalhelp.neoforge.Setup;

import hu.tornetia.nvluniversalhelp.neoforge.components.NVLItemGroup;

import net.neoforged.bus.api.IEventBus;

public class Registration {
  public static void Init(IEventBus bus) {
    // Register the items/blocks/tile entities etc.
    NVLItemRegistry.register(bus);
    NVLBlockRegistry.register(bus);
    NVLBlockEntityRegistry.register(bus);
    NVLBlockMenuRegistry.register(bus);
    NVLItemGroup.register(bus);
  }
}
