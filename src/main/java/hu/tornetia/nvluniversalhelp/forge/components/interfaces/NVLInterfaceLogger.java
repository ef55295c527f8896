/*
 * Lets any implementing class log a line tagged with its simple class name.
 */
package hu.tornetia.nvluniversalhelp.forge.components.interfaces;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLConfig;

public interface NVLInterfaceLogger {
  default void logLine(String msg) {
    NVLConfig.nvlLogger.logLine(getClass().getSimpleName(), msg);
  }
}
