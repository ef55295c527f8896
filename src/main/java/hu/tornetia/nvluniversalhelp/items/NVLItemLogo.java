/*
 * Item named "Logo" that is kept off the creative tab and has help display switched off.
 */
package hu.tornetia.nvluniversalhelp.items;

import hu.tornetia.nvluniversalhelp.common.NVLItem;

public class NVLItemLogo extends NVLItem {
    public NVLItemLogo() {
        setItemName("Logo");
        setRegisterCreativeTab(false);
        setDisplayHelp(false);
    }
}
