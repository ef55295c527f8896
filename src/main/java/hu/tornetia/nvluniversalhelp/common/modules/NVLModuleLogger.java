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
     * The log file is prepared once per process, on the first write, which also clears any old
     * copy: logs/NVL/nvluniversalhelp_Client.txt, or ..._Server_D.txt on a dedicated server.
     */
    private static File fh = null;
    private final static Boolean EnableLogging = true;

    /**
     * Every new instance writes a separator and a timestamp in year.month.day, hour:minute:second
     * form.
     */
    public NVLModuleLogger() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss");
        String d = df.format(Calendar.getInstance().getTime());
        logLine("Logger", "--------------------------------------------------------------------------------");
        logLine("Logger", d);
    }

    public String getModID() {
        return NVLUniversalHelp.MODID;
    }

    public void logLine(String module, String msg) {
        if (EnableLogging) {
            if (fh == null) {
                String part = FMLCommonHandler.instance().getSide().isServer() ? "_Server_D" : "_Client";
                fh = prepareLogFile(getModID() + part);
            }
            try {
                // Opens in append mode and closes after each line, so nothing stays buffered.
                PrintWriter out = new PrintWriter(new FileWriter(fh, true));
                out.println(module + ": " + msg);
                out.close();
            } catch (IOException e) {
                FMLLog.log.warn("NVLLogger: IO Exception:" + e);
            }
        }
    }

    /**
     * Returns logs/NVL/<name>.txt under the game folder, emptied for this run.
     */
    private static File prepareLogFile(String name) {
        File fld = new File(Loader.instance().getConfigDir().getParentFile(), "logs/NVL");
        if (!fld.exists() && !fld.mkdirs())
            FMLLog.log.warn("NVLLogger: could not create " + fld);
        File f = new File(fld, name + ".txt");
        if (f.exists() && !f.delete())
            FMLLog.log.warn("NVLLogger: could not clear " + f);
        return f;
    }
}
