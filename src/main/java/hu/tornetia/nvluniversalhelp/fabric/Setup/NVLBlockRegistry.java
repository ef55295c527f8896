/*
 * Registers the help block and a block item with the same id, and adds those items to the tab
 * found by NVLItemGroup. Block_Help is registered when the class initializes. register() then
 * hooks the tab's entries event. If no tab is found, the items are still registered but appear in
 * no tab.
 */
package hu.tornetia.nvluniversalhelp.fabric.Setup;

import hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock.NVLHelpBlock;
import hu.tornetia.nvluniversalhelp.fabric.components.NVLItemGroup;
import hu.tornetia.nvluniversalhelp.fabric.components.base_classes.NVLBlock;
import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import java.util.ArrayList;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class NVLBlockRegistry implements NVLInterfaceLogger {

    /**
     * Must stay declared above Block_Help: static fields initialize in order, and registerBlock
     * adds to this list.
     */
    private static final ArrayList<class_1747> blockItems = new ArrayList<>();
    /**
     * Settings are copied from an existing vanilla block and then given the strength values 7 and
     * 100.
     */
    public static final class_2248 Block_Help = registerBlock(new NVLHelpBlock(class_2246.field_10085.method_54095()
            .method_9629(7.0f, 100f)), "nvl_block_help");

    private static class_2248 registerBlock(NVLBlock block, String id) {
        // Both entries share one id, for example nvluniversalhelp:nvl_block_help in the item and
        // the block registry.
        registerBlockItem(block, id);
        return class_2378.method_10230(class_7923.field_41175, NVLConfig.id(id), block);
    }

    private static void registerBlockItem(NVLBlock block, String id) {
        class_1747 i = class_2378.method_10230(class_7923.field_41178, NVLConfig.id(id),
                new class_1747(block, new class_1792.class_1793()));
        blockItems.add(i);
    }

    public static void register() {
        // Looks the tab up itself if NVLItemGroup.register left it unset.
        if (NVLItemGroup.tab_found == null) {
            NVLItemGroup.findTab();
        }
        if (NVLItemGroup.tab_found != null) {
            ItemGroupEvents.modifyEntriesEvent(NVLItemGroup.tab_found).register(NVLBlockRegistry::addToItemGroups);
        }
    }

    private static void addToItemGroups(FabricItemGroupEntries entries) {
        for (class_1747 i : blockItems) {
            entries.method_45421(i);
        }
    }

}
