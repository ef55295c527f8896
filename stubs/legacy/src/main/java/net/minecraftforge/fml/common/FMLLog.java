// Stand-in for Forge 1.12.
package net.minecraftforge.fml.common;

import org.slf4j.*;

public class FMLLog {
    /**
     * An slf4j logger, where Forge's field is a log4j Logger.
     */
    public static final Logger log = LoggerFactory.getLogger("FML");
}
