/*
 * Declares a deferred creative-mode tab registry in the "nvluniversalhelp" namespace holding one
 * tab, and decides whether to attach it to the mod event bus. register(bus) walks the loading mod
 * list, and the first mod whose id starts with "nvl" decides the outcome: the register is attached
 * only when that mod is "nvluniversalhelp" itself. findTab scans the built creative tabs by their
 * icon's creator mod id, and stores any "nvl" match in the shared tabFound field.
 */
package hu.tornetia.nvluniversalhelp.neoforge.components;

import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLConfig;
import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLItemRegistry;
import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLLoader;
import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.fml.loading.moddiscovery.ModInfo;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLItemGroup implements NVLInterfaceLogger {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nvluniversalhelp");

    /**
     * The icon is a supplier, so Item_Logo is read only when the tab builds its icon, not when
     * this holder is created.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> NVL_TAB = CREATIVE_MODE_TAB.register("nvl_tools_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(NVLItemRegistry.Item_Logo.get()))
                    .title(Component.translatable("itemgroup.nvluniversalhelp.nvl_tools_tab"))
                    .build());

    /**
     * Starts empty and is only written by findTab, which leaves the mod id of the last matching
     * tab here.
     */
    public static String tabFound = "";

    public static void register(IEventBus bus) {
        boolean found = false;
        boolean register = false;
        LoadingModList m = FMLLoader.getLoadingModList();
        List<ModInfo> l = m.getMods();
        for (ModInfo i : l) {
            // The !found guard means only the first "nvl"-prefixed mod in list order is looked at.
            // For example, with [nvlfoo, nvluniversalhelp], nvlfoo sets found, register stays
            // false, and the tab is not registered.
            if (i.getModId().startsWith("nvl") && !found) {
                if (!i.getModId().equals("nvluniversalhelp")) {
                    NVLConfig.nvlLogger.logLine("NVLItemGroup", "Found:" + i.getModId());
                } else {
                    NVLConfig.nvlLogger.logLine("NVLItemGroup", "Found myself");
                    register = true;
                }
                found = true;
            }
        }
        // If no mod id starts with "nvl", register also stays false and this class does not attach
        // the tab either.
        if (register) {
            NVLConfig.nvlLogger.logLine("NVLItemGroup", "Registering creative tab");
            NVLItemGroup.CREATIVE_MODE_TAB.register(bus);
        } else {
            NVLConfig.nvlLogger.logLine("NVLItemGroup", "Tab already found. Do not register it again.");
        }
    }

    /**
     * Method checks if a tab already exist with my "nvl" tag.
     *
     * @return boolean: found it or not
     */
    public static boolean findTab() {
        boolean found = false;
        // The loop has no break, so with several matching tabs each one is logged and tabFound
        // ends as the last one's mod id.
        for (CreativeModeTab t : CreativeModeTabs.allTabs()) {
            String mid = t.getIconItem().getItem().getCreatorModId(t.getIconItem());
            if (mid != null && mid.startsWith("nvl")) {
                tabFound = mid;
                found = true;
                NVLConfig.nvlLogger.logLine("NVLItemGroup", "ItemGroup found: " + t + ":" + mid);
            }
        }
        return found;
    }

}
