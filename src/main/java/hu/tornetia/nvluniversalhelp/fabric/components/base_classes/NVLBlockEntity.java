/*
 * Base block entity whose logSided prefixes each message before passing it to logLine: X while
 * field_11863 is null, otherwise C when field_11863.field_9236 is true and S when it is false.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.base_classes;

import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class NVLBlockEntity extends class_2586 implements NVLInterfaceLogger {
    public NVLBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected void logSided(String msg) {
        String side = "X";
        if(field_11863 != null)
            side = (field_11863.field_9236) ? "C" : "S";
        logLine(side + ":" + msg);
    }
}
