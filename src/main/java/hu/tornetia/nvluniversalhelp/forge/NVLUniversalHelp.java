package hu.tornetia.nvluniversalhelp.forge;

import hu.tornetia.nvluniversalhelp.forge.Setup.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.forge.Setup.NVLItemRegistry;
import hu.tornetia.nvluniversalhelp.forge.Setup.Registration;
import hu.tornetia.nvluniversalhelp.forge.Setup.Client_only.ClientRegistration;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The constructor attaches every deferred register to the mod bus during mod construction, before
 * the registry events fire.
 */
@Mod(NVLUniversalHelp.MOD_ID)
public class NVLUniversalHelp {
  public static final String MOD_ID = "nvluniversalhelp";

  public NVLUniversalHelp(FMLJavaModLoadingContext context) {
    IEventBus modEventBus = context.getModEventBus();
    Registration.Init(modEventBus);
    // Screens are bound on the client only, so a dedicated server never loads them.
    if (FMLEnvironment.dist == Dist.CLIENT) {
      modEventBus.addListener(ClientRegistration::init);
    }
    modEventBus.addListener(this::addCreative);
  }

  // Items are added before blocks, so items come first in the tab.
  private void addCreative(BuildCreativeModeTabContentsEvent event) {
    NVLItemRegistry.AddCreative(event);
    NVLBlockRegistry.AddCreative(event);
  }
}
