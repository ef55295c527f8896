// Stand-in for the NeoForge launcher: loads the mods in FML's order, then plays single player on a recipe folder.
package net.neoforged.fml.loading;

import com.google.gson.JsonElement;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.SinglePlayerGame;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.moddiscovery.ModInfo;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Launcher {
    public static void main(String[] args) throws Exception {
        launch(Path.of(args[0]), Path.of("run")).play(args, Path.of("run"));
    }

    public static void setLoadingMods(List<String> modIds) {
        FMLLoader.loadingModList = new LoadingModList(modIds.stream().map(ModInfo::new).toList());
    }

    // FML's order: @Mod classes, their @EventBusSubscriber classes, registries, common setup, menu screens, tabs, server start.
    public static SinglePlayerGame launch(Path recipeFolder, Path gameDir) throws Exception {
        // The event bus logs through log4j; the game's own log4j setup is not part of this stand-in.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        FMLLoader.gamePath = gameDir;
        Map<String, Path> mods = SinglePlayerGame.findMods("META-INF/neoforge.mods.toml");
        Map<ResourceLocation, JsonElement> recipes = SinglePlayerGame.readRecipes(recipeFolder);
        setLoadingMods(SinglePlayerGame.start("neoforge", gameDir, mods.keySet(), recipes));

        // One bus is shared by every mod here; FML gives each mod container its own bus and posts
        // each lifecycle event to every mod's bus in turn.
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        for (Map.Entry<String, Path> mod : mods.entrySet()) constructMod(mod.getKey(), SinglePlayerGame.classesUnder(mod.getValue()), modBus);
        for (Registry<?> r : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(r));
        SinglePlayerGame.registerMissingItems(recipes, mods.keySet());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterMenuScreensEvent());
        SinglePlayerGame.buildCreativeTabs((tab, key) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, key)));

        SinglePlayerGame game = new SinglePlayerGame(recipes, ServerPlayer::new);
        // Posted with no server attached, unlike NeoForge, whose event carries the starting
        // server.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        return game;
    }

    private static void constructMod(String modId, List<Class<?>> classes, IEventBus modBus) throws Exception {
        ModContainer container = new ModContainer();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                // Takes the first public constructor and passes null for any parameter type it
                // cannot supply, where FML refuses such a mod class.
                Constructor<?> ctor = c.getConstructors()[0];
                Object[] args = new Object[ctor.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    Class<?> t = ctor.getParameterTypes()[i];
                    args[i] = t == IEventBus.class ? modBus : t == ModContainer.class ? container : t == Dist.class ? FMLEnvironment.dist : null;
                }
                ctor.newInstance(args);
                System.out.println("[neoforge] constructed mod " + modId + ": " + c.getName());
            }
        }
        for (Class<?> c : classes) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s != null && (s.modid().isEmpty() || s.modid().equals(modId)) && List.of(s.value()).contains(FMLEnvironment.dist)) {
                (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
                System.out.println("[neoforge] event bus subscriber " + c.getName() + " on the " + s.bus() + " bus");
            }
        }
    }
}
