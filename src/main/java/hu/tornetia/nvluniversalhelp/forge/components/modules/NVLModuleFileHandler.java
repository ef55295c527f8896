/*
 * Prepares a fresh, empty per-name text file under logs/NVL in the game directory, deleting any
 * earlier copy so each run starts with an empty file.
 */
package hu.tornetia.nvluniversalhelp.forge.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.minecraftforge.fml.loading.FMLLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {
  /**
   * initiate own logger
   */
  public static Logger syslog = LogUtils.getLogger();

  public static File prepareNVLLogFile(String Name) {
    String baseDir = FMLLoader.getGamePath().toString() + "/";
    // A game path of "." means the working directory, so paths stay relative instead of starting
    // with "./".
    if (baseDir.equals("./")) {
      baseDir = "";
    }
    syslog.debug("Basedir: [" + baseDir + "]");

    File fld = new File(baseDir + "logs/NVL");
    if (!fld.exists()) {
      syslog.debug("MKDir:" + fld.getAbsolutePath() + ": " + fld.mkdir());
    }

    File fh = new File(baseDir + "logs/NVL/" + Name + ".txt");
    if (fh.exists()) {
      if (fh.delete()) {
        syslog.debug("Cleared previous");
      } else {
        syslog.warn("Could not clear previous");
      }
    }
    if (!fh.exists()) {
      try {
        syslog.debug("CreateFile " + fh.getAbsolutePath() + ": " + fh.createNewFile());
      } catch (IOException e) {
        syslog.warn("CreateFile exception: " + e);
      }
    }
    // The File is returned even if deletion or creation failed; those cases are only logged.
    return (fh);
  }
}
