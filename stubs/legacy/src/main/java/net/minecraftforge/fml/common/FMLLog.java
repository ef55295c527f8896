// Stand-in for Forge 1.12 FMLLog.
package net.minecraftforge.fml.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FMLLog {
    public static final Logger log = LoggerFactory.getLogger("FML");
}
