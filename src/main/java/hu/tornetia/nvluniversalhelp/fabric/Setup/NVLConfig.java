/*
 * Holds the mod id, the tab name and one shared logger, and builds identifiers in the mod's
 * namespace.
 */
package hu.tornetia.nvluniversalhelp.fabric.Setup;

import hu.tornetia.nvluniversalhelp.fabric.components.modules.NVLModuleLogger;

import net.minecraft.class_2960;

public class NVLConfig {
    public static final String MOD_ID = "nvluniversalhelp";
    public static final String TAB_NAME = "nvl_tools_tab";
    public static final NVLModuleLogger nvlLogger = new NVLModuleLogger();

    /**
     * For example id("nvl_sic_help") gives nvluniversalhelp:nvl_sic_help.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

}
