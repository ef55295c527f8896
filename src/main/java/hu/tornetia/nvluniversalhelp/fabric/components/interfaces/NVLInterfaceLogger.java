/*
 * Gives implementers a logLine that writes to the shared NVLConfig.nvlLogger, tagged with the
 * runtime class's simple name, so subclasses log under their own name.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.interfaces;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLConfig;

public interface NVLInterfaceLogger {
    default void logLine(String msg) {
        NVLConfig.nvlLogger.logLine(this.getClass().getSimpleName(),msg);
    }
}
