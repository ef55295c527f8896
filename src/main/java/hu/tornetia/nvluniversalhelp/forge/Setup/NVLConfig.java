/*
 * Constants for the mod id and creative tab name, plus one static NVLModuleLogger built when this
 * class first initializes and shared by everything that reads nvlLogger.
 */
package hu.tornetia.nvluniversalhelp.forge.Setup;

import hu.tornetia.nvluniversalhelp.forge.components.modules.NVLModuleLogger;

public class NVLConfig {
    public static final String MOD_ID = "nvluniversalhelp";
    public final static String TAB_NAME = "nvl_tools_tab";
    public final static NVLModuleLogger nvlLogger = new NVLModuleLogger();
}
