/*
 * Declares the mod's menu types in a deferred register and hooks them into the game. register
 * attaches that register to the mod event bus, so the holders get bound during registration.
 * registerScreens then binds the resolved type to its screen, so it must run after registration,
 * because Menu_Help.get() fails while unbound.
 */
package hu.tornetia.nvluniversalhelp.neoforge.Setup;

import hu.tornetia.nvluniversalhelp.neoforge.NVLUniversalHelp;
import hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock.NVLHelpMenu;
import hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock.NVLHelpScreen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLBlockMenuRegistry {
    /**
     * Keyed by the mod id, so each entry is named in the mod's namespace, e.g. the help menu
     * becomes modid:nvl_sic_help.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, NVLUniversalHelp.MOD_ID);

    /**
     * The client side reads the block position from the extra data, so it finds the block entity.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<NVLHelpMenu>> Menu_Help = MENUS.register("nvl_sic_help",
            () -> IMenuTypeExtension.create(NVLHelpMenu::new));

    public static void register(IEventBus bus) {
        MENUS.register(bus);
    }

    /**
     * Client only: pairs Menu_Help with NVLHelpScreen.
     */
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(Menu_Help.get(), NVLHelpScreen::new);
    }
}
