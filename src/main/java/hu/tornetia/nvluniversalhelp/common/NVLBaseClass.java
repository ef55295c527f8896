/*
 * Plain base type whose only content is the NVLInterfaceLogger mix-in.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;

public class NVLBaseClass implements NVLInterfaceLogger {

    public NVLBaseClass() {
        super();

    }
}
