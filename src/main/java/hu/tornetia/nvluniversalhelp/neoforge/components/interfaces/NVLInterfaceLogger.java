/*
 * Default logLine sends messages to the shared NVLConfig logger, tagged with the implementing
 * class's simple name.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.interfaces;

import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLConfig;

public interface NVLInterfaceLogger {

    default void logLine(String msg) {
        NVLConfig.nvlLogger.logLine(this.getClass().getSimpleName(), msg);
    }
}
