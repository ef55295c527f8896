package hu.tornetia.nvluniversalhelp.common.interfaces;

import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleLogger;

import net.minecraft.util.text.translation.I18n;

/**
 * Logging and language lookups. getLocalText keys are <modid>.<simple class name>.<key>,
 * getLocalTextNoClass keys are <modid>.<key>, and getLocalTextBare looks the key up as given.
 */
public interface NVLInterfaceLogger {
    NVLModuleLogger nvlLogger = new NVLModuleLogger();

    /**
     * Tags each line with the runtime class's simple name, so implementers log under their own
     * name.
     */
    default void logLine(String msg) {
        nvlLogger.logLine(this.getClass().getSimpleName(), msg);
    }

    default String getLocalText(String key) {
        return getLocalTextBare(nvlLogger.getModID() + "." + this.getClass().getSimpleName() + "." + key);
    }

    default String getLocalTextNoClass(String key) {
        return getLocalTextBare(nvlLogger.getModID() + "." + key);
    }

    default String getLocalTextBare(String key) {
        return I18n.func_74838_a(key);
    }
}
