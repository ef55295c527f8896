/*
 * Appends "module: msg" lines to a log file, one for the client and one for a dedicated server.
 * The file is chosen by the physical side. Each file is prepared by NVLModuleFileHandler on first
 * use and cached in a static field that all instances share. Each new instance first writes a
 * separator line and the current date and time.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components.modules;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

public  class NVLModuleLogger {
    private static File cfh;
    /**
     * Stays null until the first line is logged on a dedicated server.
     */
    private static  File sfh = null;
    private final static Boolean EnableLogging=true;

    public NVLModuleLogger()
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd, HH:mm:ss");
        String d = df.format(Calendar.getInstance().getTime());
        logLine("Logger","--------------------------------------------------------------------------------");
        logLine("Logger",d);
    }
    public void logLine(String module, String msg)
    {
        if (EnableLogging) {
            String part;
            // On a physical client, which includes its integrated server, part is "C". On a
            // dedicated server it is "D", which gives the file nvluniversalhelp_Server_D.
            if (FMLEnvironment.dist == Dist.DEDICATED_SERVER) {
                part = "D";
            } else {
                part = "C";
            }
            if (part.equals("C")) {
                if (cfh == null) {
                    cfh = NVLModuleFileHandler.prepareNVLLogFile("nvluniversalhelp_Client");
                }
                feedIntoLog(cfh, module+": "+msg);
            } else {
                if (sfh == null) {
                    sfh = NVLModuleFileHandler.prepareNVLLogFile("nvluniversalhelp_Server_" + part);
                }
                feedIntoLog(sfh, module+": "+msg);
            }
        }
    }
    private void feedIntoLog(File f, String d)
    {
        try {
            // The writer appends, so lines build up across runs; it is opened and closed for every
            // line. An IOException only produces a warning and loses that line.
            PrintWriter out = new PrintWriter(new FileWriter(f, true));
            out.println(d);
            out.close();
        } catch (IOException e) {
            NVLModuleFileHandler.syslog.warn("NVLLogger: IO Exception:" + e);
        }
    }
}
