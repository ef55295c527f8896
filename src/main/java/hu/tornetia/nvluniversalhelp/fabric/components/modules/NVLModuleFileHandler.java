/*
 * Prepares a fresh text file under logs/NVL in the game directory for a named log. It creates the
 * folder if needed, deletes the file left from a previous run, then creates an empty one. Failures
 * are only reported through syslog, and the File is returned whether or not creation succeeded.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.modules;

import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;

public class NVLModuleFileHandler {
    public static  Logger syslog = LogUtils.getLogger();
     public static File prepareNVLLogFile(String Name)
     {
         // getGameDir is a Path, so basedir ends in "/"; a game dir of "." collapses to an empty
         // prefix and the paths below become relative, e.g. "logs/NVL/x.txt".
         String basedir = FabricLoader.getInstance().getGameDir()+"/";
         if (basedir.equals("./")) basedir = "";
         syslog.debug("Basedir: ["+basedir+"]");
         File fld = new File(basedir+"logs/NVL");
         if (!fld.exists())
         {
             // mkdir creates only the final NVL folder; its true or false result is logged at
             // debug level, and the method goes on either way.
             syslog.debug("MKDir:" + fld.getAbsolutePath()+": "+fld.mkdir());
         }
         File fh;
         fh = new File(basedir+"logs/NVL/"+Name+".txt");
         if (fh.exists()) {
             if (fh.delete()) {
                 syslog.debug("Cleared previous");
             } else {
                 syslog.warn("Could not clear previous");
             }
         }
         // If the earlier delete failed, the file still exists, so creation is skipped and the old
         // file is returned and later appended to.
         if (!fh.exists())
         {
             try {
                 syslog.debug("CreateFile " + fh.getAbsolutePath() + ": " + fh.createNewFile());
             } catch (IOException e) {syslog.warn("CreateFile exception: " + e.toString());}
         }
         return fh;
     }
}
