/*
 * An NVLItem that calls setRegisterCreativeTab(false) when it is constructed.
 */
package hu.tornetia.nvluniversalhelp.forge.Items;

import hu.tornetia.nvluniversalhelp.forge.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {

    public NVLItemLogo() {
        this.setRegisterCreativeTab(false);
    }
}
