/*
 * Registers the mod's plain items and lists the ones that ask for it in the tab found by
 * NVLItemGroup. Item_Logo is registered when the class initializes. Because NVLItemLogo turns its
 * tab flag off, ADDTOITEMGOUP stays empty and the hooked listener adds nothing.
 */
package hu.tornetia.nvluniversalhelp.fabric.Setup;

import hu.tornetia.nvluniversalhelp.fabric.Items.NVLItemLogo;
import hu.tornetia.nvluniversalhelp.fabric.components.NVLItemGroup;
import hu.tornetia.nvluniversalhelp.fabric.components.base_classes.NVLItem;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class NVLItemRegistry {

    /**
     * Declared above Item_Logo so the list exists when RegisterItem runs during static
     * initialization.
     */
    public static final ArrayList<class_1792> ADDTOITEMGOUP = new ArrayList<>();

    //--------------HELPERS------------------------------------------------------------------------
    public static final class_1792 Item_Logo = RegisterItem(new NVLItemLogo(),"nvl_item_logo");

    private static class_1792 RegisterItem(NVLItem item, String name) {
        class_1792 i = class_2378.method_10230(class_7923.field_41178, NVLConfig.id(name), item);
        if (item.getRegisterCreativeTab()) ADDTOITEMGOUP.add(i);
        return i;
    }

    private static void addToItemGroups(FabricItemGroupEntries entries) {
        for (class_1792 i : ADDTOITEMGOUP) {
            entries.method_45421(i);
        }
    }

    public static void register() {
        // No lookup is tried here, so the listener is only hooked if NVLItemGroup.register has
        // already set the tab.
        if (NVLItemGroup.tab_found != null) {
            ItemGroupEvents.modifyEntriesEvent(NVLItemGroup.tab_found).register(NVLItemRegistry::addToItemGroups);
        }
    }
}
