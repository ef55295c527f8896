package hu.tornetia.nvluniversalhelp.neoforge;

import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLBlockMenuRegistry;
import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLBlockRegistry;
import hu.tornetia.nvluniversalhelp.neoforge.Setup.NVLItemRegistry;
import hu.tornetia.nvluniversalhelp.neoforge.Setup.Registration;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

/**
 * The constructor attaches every deferred register to the mod bus. This must happen during mod
 * construction, before the registry events fire.
 */
@Mod (NVLUniversalHelp.MOD_ID)
public class NVLUniversalHelp {
  // Define mod id in a common place for everything to reference
  public static final String MOD_ID = "nvluniversalhelp";

  // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
  public NVLUniversalHelp(IEventBus modEventBus, ModContainer modContainer) {
    // Register the items/blocks/tile entities etc.
    Registration.Init(modEventBus);

    // Register the common setup listener
    modEventBus.addListener(this::commonSetup);

    // Register ourselves for server and other game events we are interested in.
    NeoForge.EVENT_BUS.register(this);
    // Register the item to a creative tab
    modEventBus.addListener(this::addCreative);
  }

  // Empty but still subscribed, so common setup work can go here.
  private void commonSetup(final FMLCommonSetupEvent event) {
  }

  // Add the items and blocks to the creative tab
  private void addCreative(BuildCreativeModeTabContentsEvent event) {
    // Items are added before blocks, so items come first in the tab.
    NVLItemRegistry.AddCreative(event);
    NVLBlockRegistry.AddCreative(event);
  }

  // Found because the constructor registers this instance on NeoForge.EVENT_BUS, which picks up
  // annotated instance methods like this one.
  @SubscribeEvent
  public void onServerStarting(ServerStartingEvent event) {
  }

  // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
  @EventBusSubscriber (modid = NVLUniversalHelp.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
  public static class ClientModEvents {
    // Subscribed on the mod bus for the client dist only, so screen registration never runs on a
    // dedicated server.
    @SubscribeEvent
    private static void registerScreens(RegisterMenuScreensEvent event) {
      NVLBlockMenuRegistry.registerScreens(event);
    }

  }
}
