/*
 * Shared constants and the single logger instance, created when the class first loads.
 */
package hu.tornetia.nvluniversalhelp.neoforge.Setup;

import hu.tornetia.nvluniversalhelp.neoforge.components.modules.NVLModuleLogger;

public class NVLConfig {
	public static final String MOD_ID = "nvluniversalhelp";

	public static final String TAB_NAME = "nvl_tools_tab";

	public static final NVLModuleLogger nvlLogger = new NVLModuleLogger();
}
