/*
 * Holds the mod's menu types in a deferred register. register attaches it to the mod event bus so
 * that Menu_Help is created at registry time, and registerScreens, run on the client, binds that
 * type to its screen.
 */
package hu.tornetia.nvluniversalhelp.forge.Setup;

import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpMenu;
import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLBlockMenuRegistry {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, NVLConfig.MOD_ID);

    /**
     * The type carries the block position, so the client constructor finds the block entity there.
     */
    public static final RegistryObject<MenuType<NVLHelpMenu>> Menu_Help = MENUS.register("nvl_sic_help",
            () -> IForgeMenuType.create(NVLHelpMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }

    /**
     * Client only: pairs Menu_Help with NVLHelpScreen.
     */
    public static void registerScreens() {
        // Menu_Help.get() needs the registry to be filled already, so this must run after
        // registration.
        MenuScreens.register(Menu_Help.get(), NVLHelpScreen::new);
    }
}
