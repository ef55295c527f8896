/*
 * Logo item that turns off its creative tab flag, so NVLItemRegistry registers it without listing
 * it in any tab.
 */
package hu.tornetia.nvluniversalhelp.fabric.Items;

import hu.tornetia.nvluniversalhelp.fabric.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {
    public NVLItemLogo() {
        setRegisterCreativeTab(false);
    }
}
