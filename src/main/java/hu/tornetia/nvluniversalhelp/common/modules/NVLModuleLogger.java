package hu.tornetia.nvluniversalhelp.common.modules;

import hu.tornetia.nvluniversalhelp.NVLUniversalHelp;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Loader;

public class NVLModuleLogger {
    /**
     * logs/NVL/nvluniversalhelp_Client.txt (or _Server_D.txt on a dedicated server) under the game
     * folder, cleared on the first write of the process.
     */
    private static File fh = null;
    private final static Boolean EnableLogging = true;

    /**
     * Every new instance writes a separator and a timestamp.
     */
    public NVLModuleLogger() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss");
        logLine("Logger", "--------------------------------------------------------------------------------");
        logLine("Logger", df.format(Calendar.getInstance().getTime()));
    }

    public String getModID() {
        return NVLUniversalHelp.MODID;
    }

    public void logLine(String module, String msg) {
        if (EnableLogging) {
            try {
                if (fh == null) {
                    fh = new File(Loader.instance().getConfigDir().getParentFile(), "logs/NVL/" + getModID() + (FMLCommonHandler.instance().getSide().isServer() ? "_Server_D.txt" : "_Client.txt"));
                    fh.getParentFile().mkdirs();
                    fh.delete();
                }
                // Opens in append mode and closes after each line, so nothing stays buffered.
                PrintWriter out = new PrintWriter(new FileWriter(fh, true));
                out.println(module + ": " + msg);
                out.close();
            } catch (IOException e) {
                FMLLog.log.warn("NVLLogger: IO Exception:" + e);
            }
        }
    }
}
