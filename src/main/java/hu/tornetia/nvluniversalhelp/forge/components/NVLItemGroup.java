/*
 * Declares the shared "nvl_tools_tab" creative tab, which uses the logo item as its icon, through
 * a DeferredRegister. register scans the loading mod list for mod IDs starting with "nvl" and
 * attaches that register to the bus only if the first such ID is "nvluniversalhelp". findTab later
 * scans all creative tabs and records the creator mod ID of matching icon items in tabFound.
 */
package hu.tornetia.nvluniversalhelp.forge.components;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLConfig;
import hu.tornetia.nvluniversalhelp.forge.Setup.NVLItemRegistry;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.LoadingModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class NVLItemGroup {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nvluniversalhelp");
    /**
     * The holder is declared even when register skips the bus, but it is filled only after
     * CREATIVE_MODE_TAB has been attached.
     */
    public static final RegistryObject<CreativeModeTab> NVL_TAB = CREATIVE_MODE_TAB.register("nvl_tools_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(NVLItemRegistry.Item_Logo.get()))
                    .title(Component.translatable("itemgroup.nvluniversalhelp.nvl_tools_tab"))
                    .build());
    /**
     * Empty until findTab sees a tab whose icon item comes from a mod ID starting with "nvl".
     */
    public static String tabFound = "";
    public static void register(IEventBus bus){
        boolean found = false;
        boolean register = false;
        LoadingModList m = FMLLoader.getLoadingModList();
        List<ModInfo> l = m.getMods();
        // only the first loaded "nvl" mod registers the shared creative tab
        for (ModInfo i : l) {
            // Once found is set, later mods are skipped: with the list [nvlfoo, nvluniversalhelp],
            // only nvlfoo is matched and register stays false.
            if (i.getModId().startsWith("nvl") && !found) {

                if (!i.getModId().equals("nvluniversalhelp")) {
                    NVLConfig.nvlLogger.logLine("NVLItemGroup", "Found:" + i.getModId());
                }else {
                    NVLConfig.nvlLogger.logLine("NVLItemGroup", "Found myself");
                    register = true;
                }
                found = true;
            }
        }

        if(register) {
            NVLConfig.nvlLogger.logLine("NVLItemGroup", "Registering creative tab");
            CREATIVE_MODE_TAB.register(bus);
        }else {
            NVLConfig.nvlLogger.logLine("NVLItemGroup", "Tab already found. Do not register it again.");
        }

    }

    public static void findTab() {
        // Every matching tab overwrites tabFound, so it ends up holding the last match in tab
        // order.
        for(CreativeModeTab t: CreativeModeTabs.allTabs()) {
            String mid = t.getIconItem().getItem().getCreatorModId(t.getIconItem());
            if(mid!=null) {
                if (mid.startsWith("nvl")) {
                    tabFound = mid;
                    NVLConfig.nvlLogger.logLine("NVLItemGroup", "ItemGroup found: " + t +":"+mid);
                }
            }
        }
    }
}
