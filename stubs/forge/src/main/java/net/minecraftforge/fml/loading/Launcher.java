// Stand-in for Forge's launcher: loads the mod's @Mod class the way Forge does, then drives a single-player game.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.SinglePlayerGame;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.extensions.IForgeServerPlayer;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    public static class ForgeServerPlayer extends ServerPlayer implements IForgeServerPlayer {
        public ForgeServerPlayer(ServerLevel level) {
            super(level);
        }
    }

    public static void main(String[] args) throws Exception {
        launch(Path.of(args[0]), Path.of("run")).play(args, Path.of("run"));
    }

    public static void setLoadingMods(List<String> modIds) {
        FMLLoader.loadingModList = new LoadingModList(modIds.stream().map(ModInfo::new).toList());
    }

    // Forge's order: the @Mod class with its mod bus, registries, client setup and its queued work, creative tabs.
    public static SinglePlayerGame launch(Path recipeFolder, Path gameDir) throws Exception {
        Map<String, Path> mods = SinglePlayerGame.findMods("META-INF/mods.toml");
        Map<ResourceLocation, JsonElement> recipes = SinglePlayerGame.readRecipes(recipeFolder);
        FMLLoader.gamePath = gameDir;
        setLoadingMods(SinglePlayerGame.start("forge", gameDir, mods.keySet(), recipes));

        EventBus modBus = new EventBus();
        for (Map.Entry<String, Path> mod : mods.entrySet()) {
            for (Class<?> c : SinglePlayerGame.classesUnder(mod.getValue())) {
                if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(mod.getKey())) {
                    // Only a public constructor taking FMLJavaModLoadingContext is looked up, so a
                    // @Mod class without one makes getConstructor throw and ends the launch,
                    // whereas Forge can also construct a @Mod class through a public no-argument
                    // constructor.
                    c.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                    System.out.println("[forge] constructed @Mod " + c.getName());
                }
            }
        }
        for (Registry<?> r : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(r));
        SinglePlayerGame.registerMissingItems(recipes, mods.keySet());

        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runQueuedWork();
        SinglePlayerGame.buildCreativeTabs((tab, key) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, key)));
        return new SinglePlayerGame(recipes, ForgeServerPlayer::new);
    }
}
