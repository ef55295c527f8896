/*
 * Prepares a fresh text file named after the argument under logs/NVL in the game directory. It
 * creates the folder if it is missing, deletes any earlier file of that name, and creates a new
 * empty one. Each step is reported to an SLF4J logger instead of throwing, and the File is
 * returned whatever the outcome.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.neoforged.fml.loading.FMLLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {
    public static Logger syslog = LogUtils.getLogger();

    /**
     * Create a simple text file.
     *
     * @param Name This will be the file name. File will be in logs/NVL/name.txt
     * @return Returns the file itself.
     */
    public static File prepareNVLLogFile(String Name) {
        String base = FMLLoader.getGamePath().toString() + "/";
        // When the game path prints as ".", the prefix is dropped, so paths stay relative, as
        // "logs/NVL".
        if (base.equals("./")) {
            base = "";
        }

        syslog.debug("Basedir: [" + base + "]");

        final File fld = new File(base + "logs/NVL");
        File fh;
        if (!fld.exists()) {
            syslog.debug("MKDir:" + fld.getAbsolutePath() + ": " + fld.mkdir());
        }

        fh = new File(base +  "logs/NVL/" + Name + ".txt");
        if (fh.exists()) {
            if (fh.delete()) {
                syslog.debug("Cleared previous");
            } else {
                syslog.warn("Could not clear previous");
            }
        }

        // If the earlier delete failed, the old file still exists and is returned unchanged.
        if (!fh.exists()) {
            try {
                syslog.debug("CreateFile " + fh.getAbsolutePath() + ": " + fh.createNewFile());
            } catch (IOException e) {
                syslog.warn("CreateFile exception: " + e);
            }
        }

        return fh;
    }
}
