/*
 * Client entry point; it binds the help screen handler type to NVLHelpScreen so that opening a
 * help block shows that screen.
 */
package hu.tornetia.nvluniversalhelp.fabric;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLBlockScreenRegistry;

import net.fabricmc.api.ClientModInitializer;

public class NVLUniversalHelpClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        NVLBlockScreenRegistry.registerClient();
    }
}
