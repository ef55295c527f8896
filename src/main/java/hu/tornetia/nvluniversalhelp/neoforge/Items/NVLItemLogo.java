/*
 * Item that opts out of being listed in the creative tab.
 */
package hu.tornetia.nvluniversalhelp.neoforge.Items;

import hu.tornetia.nvluniversalhelp.neoforge.components.base_classes.NVLItem;

public class NVLItemLogo extends NVLItem {
  public NVLItemLogo() {
    setRegisterCreativeTab(false);
  }
}
