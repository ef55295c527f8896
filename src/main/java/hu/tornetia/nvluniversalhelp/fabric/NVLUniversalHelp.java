/*
 * Common entry point of the mod; at start it runs Registration.Init, which sets up the tab, items,
 * block, block entity and screen handler type.
 */
package hu.tornetia.nvluniversalhelp.fabric;

import hu.tornetia.nvluniversalhelp.fabric.Setup.Registration;

import net.fabricmc.api.ModInitializer;

public class NVLUniversalHelp implements ModInitializer {
    public static final String MOD_ID = "nvluniversalhelp";

    @Override
    public void onInitialize() {
        Registration.Init();
    }
}
