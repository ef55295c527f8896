package hu.tornetia.nvluniversalhelp.forge.components.modules;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NVLModuleLogger {
    /**
     * Client and server files are each prepared once per process, on the first write, which also
     * clears any old copy.
     */
    private static File cfh;
    private static File sfh = null;
    private final static Boolean EnableLogging = true;

    /**
     * Every new instance writes a separator and a timestamp.
     */
    public NVLModuleLogger() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss");
        String d = df.format(Calendar.getInstance().getTime());
        logLine("Logger", "--------------------------------------------------------------------------------");
        logLine("Logger", d);
    }

    public void logLine(String module, String msg) {
        if (EnableLogging) {
            // A dedicated server writes to the "_D" server file, everything else to the client file.
            if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
                if (sfh == null) {
                    sfh = NVLModuleFileHandler.prepareNVLLogFile("nvluniversalhelp_Server_D");
                }
                feedIntoLog(sfh, module + ": " + msg);
            } else {
                if (cfh == null) {
                    cfh = NVLModuleFileHandler.prepareNVLLogFile("nvluniversalhelp_Client");
                }
                feedIntoLog(cfh, module + ": " + msg);
            }
        }
    }

    private void feedIntoLog(File f, String d) {
        // Opens in append mode and closes after each line, so nothing stays buffered.
        try (PrintWriter out = new PrintWriter(new FileWriter(f, true))) {
            out.println(d);
        } catch (IOException e) {
            NVLModuleFileHandler.syslog.warn("NVLLogger: IO Exception:" + e);
        }
    }
}
