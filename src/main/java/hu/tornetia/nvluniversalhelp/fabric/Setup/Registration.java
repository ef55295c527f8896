/*
 * Runs each registry step once at mod start. Each step's register call also initializes that
 * registry class, which runs its static registrations.
 */
package hu.tornetia.nvluniversalhelp.fabric.Setup;

import hu.tornetia.nvluniversalhelp.fabric.components.NVLItemGroup;

public class Registration {
    public static void Init(){
        //Tab
        NVLItemGroup.register();
        // The tab step runs first so the item and block registries can attach to the tab it finds.
        NVLItemRegistry.register();
        NVLBlockRegistry.register();
        NVLBlockEntityRegistry.register();
        NVLBlockScreenRegistry.register();
    }
}
