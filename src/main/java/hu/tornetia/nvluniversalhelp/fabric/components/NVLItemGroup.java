/*
 * Builds the mod's creative tab once, when the class loads, unless a tab is already registered
 * whose id has a namespace starting with "nvl" and the path "nvl_tools_tab". NVL_TAB's initializer
 * runs registerGroup, which first scans the registry through findTab and registers a new tab only
 * when the scan finds nothing. findTab also records the matched key in tab_found. Calling register
 * loads the class first, so NVL_TAB is settled before it rescans and refreshes tab_found.
 */
package hu.tornetia.nvluniversalhelp.fabric.components;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLConfig;
import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLItemRegistry;

import java.util.Map;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class NVLItemGroup {
    /**
     * Stays null when the scan matches nothing; otherwise it holds the last matching key seen.
     */
    public static class_5321<class_1761> tab_found = null;

    /**
     * Null when another matching tab was already present, because registerGroup then skips
     * registration.
     */
    public static final class_1761 NVL_TAB = registerGroup();
    private static class_1761 registerGroup() {
        class_1761 result = null;
        if(!findTab()) {
            NVLConfig.nvlLogger.logLine("TabRegistry", "Registering Item Group");
            // Registers under nvluniversalhelp:nvl_tools_tab; the icon is built by a supplier, so
            // Item_Logo is read when the icon is requested, not here.
            result = class_2378.method_10230(class_7923.field_44687,
                    class_2960.method_60655("nvluniversalhelp", "nvl_tools_tab"),
                    FabricItemGroup.builder()
                            .method_47321(class_2561.method_43471("itemgroup.nvluniversalhelp.nvl_tools_tab"))
                            .method_47320(() -> new class_1799(NVLItemRegistry.Item_Logo))
                            .method_47324());
        } else {
            NVLConfig.nvlLogger.logLine("TabRegistry", "Tab already found. Do not register it again.");
        }
        return result;

    }

    public static boolean findTab() {
        boolean found = false;
        // The loop never breaks, so with several matches the last one visited wins.
        for(Map.Entry<class_5321<class_1761>,class_1761> loop_i : class_7923.field_44687.method_29722()) {
            class_2960 id = loop_i.getKey().method_29177();
            if(id.method_12836().startsWith("nvl")) {
                if(id.method_12832().equals("nvl_tools_tab")) {

                    // For example, "nvlother:nvl_tools_tab" logs "Found:nvlother:nvl_tools_tab"
                    // and still counts as found.
                    if(id.method_12836().equals("nvluniversalhelp")) {
                        NVLConfig.nvlLogger.logLine("TabRegistry", "Found myself");
                    } else
                        NVLConfig.nvlLogger.logLine("TabRegistry", "Found:" + id);

                    found = true;
                    tab_found = loop_i.getKey();
                }
            }
        }
        return found;
    }

    public static void register(){
        findTab();
    }
}
