// Stand-in for Forge's launcher: loads the mod jar's @Mod class the way Forge does, then drives a single-player game.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.SinglePlayerGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.extensions.IForgeServerPlayer;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    /** The server player as Forge patches it. */
    public static class ForgeServerPlayer extends ServerPlayer implements IForgeServerPlayer {
        public ForgeServerPlayer(ServerLevel level) {
            super(level);
        }
    }

    /** The game, with the server player Forge patches. */
    public static class ForgeGame extends SinglePlayerGame {
        public ForgeGame(Map<ResourceLocation, JsonElement> recipes) {
            super(recipes);
        }

        @Override
        protected ServerPlayer newServerPlayer(ServerLevel level) {
            return new ForgeServerPlayer(level);
        }
    }

    /** Arguments: a recipe folder, then the ids of the buttons to press. The game folder is run/. */
    public static void main(String[] args) throws Exception {
        SinglePlayerGame game = launch(Path.of(args[0]), Path.of("run"));
        Block block = BuiltInRegistries.BLOCK.entrySet().stream().filter(e -> !e.getKey().getNamespace().equals("minecraft"))
                .map(Map.Entry::getValue).findFirst().orElseThrow();
        BlockPos pos = new BlockPos(0, 64, 0);
        game.placeBlock(block, pos);
        game.useBlock(pos);
        game.renderUntilRefreshed("screen");
        for (int i = 1; i < args.length; i++) {
            game.pressButton(Integer.parseInt(args[i]));
            game.renderUntilRefreshed("screen after button " + args[i]);
        }
        try (Stream<Path> logs = Files.list(Path.of("run", "logs", "NVL"))) {
            logs.sorted().forEach(p -> System.out.println("[forge] log file " + p + ", " + p.toFile().length() + " bytes"));
        }
    }

    /**
     * Forge's order: the mod list, the @Mod class constructed with its mod bus, a RegisterEvent per
     * registry, client setup and its queued work, then a contents event per creative tab. Then the
     * recipes load into a new single-player game.
     */
    public static SinglePlayerGame launch(Path recipeFolder, Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("logs"));
        FMLEnvironment.dist = Dist.CLIENT;
        Map<ResourceLocation, JsonElement> recipes = SinglePlayerGame.readRecipes(recipeFolder);
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        URL toml = cl.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        List<String> modIds = modIds(new String(toml.openStream().readAllBytes()));
        Set<String> all = new LinkedHashSet<>(List.of("minecraft", "forge"));
        all.addAll(modIds);
        all.addAll(SinglePlayerGame.modIds(recipes));
        List<ModInfo> infos = new ArrayList<>();
        all.forEach(id -> infos.add(new ModInfo(id)));
        FMLLoader.setup(gameDir, new LoadingModList(infos));
        System.out.println("[forge] mods: " + all);

        EventBus modBus = new EventBus();
        for (Class<?> c : modClasses(toml, cl, modIds)) {
            System.out.println("[forge] constructing @Mod " + c.getName());
            try {
                c.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
            } catch (NoSuchMethodException e) {
                new FMLJavaModLoadingContext(modBus);
                c.getConstructor().newInstance();
            }
        }
        for (Registry<?> r : BuiltInRegistries.REGISTRY) {
            modBus.post(new RegisterEvent(r));
            r.entrySet().stream().filter(e -> modIds.contains(e.getKey().getNamespace())).forEach(e ->
                    System.out.println("[forge] registered " + r.key().location().getPath() + " " + e.getKey()));
        }
        SinglePlayerGame.registerMissingItems(recipes);
        Language.inject(Language.loadFrom(all));

        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runQueuedWork();

        for (Map.Entry<ResourceLocation, CreativeModeTab> e : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            modBus.post(new BuildCreativeModeTabContentsEvent(e.getValue(), ResourceKey.create(Registries.CREATIVE_MODE_TAB, e.getKey())));
            System.out.println("[forge] creative tab " + e.getKey() + " \"" + e.getValue().getDisplayName().getString()
                    + "\", icon " + e.getValue().getIconItem() + ", contents " + e.getValue().getDisplayItems());
        }
        return new ForgeGame(recipes);
    }

    /** The modId values of the [[mods]] entries. */
    static List<String> modIds(String toml) {
        List<String> ids = new ArrayList<>();
        String section = "";
        Matcher m = Pattern.compile("^\\s*(\\[\\[?[^\\]]+\\]\\]?)|^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE).matcher(toml);
        while (m.find()) {
            if (m.group(1) != null) section = m.group(1);
            else if (section.equals("[[mods]]")) ids.add(m.group(2));
        }
        return ids;
    }

    /** The classes beside mods.toml whose @Mod names one of the ids, as Forge's scan finds them. */
    private static List<Class<?>> modClasses(URL toml, ClassLoader cl, List<String> modIds) throws IOException, ClassNotFoundException {
        String s = toml.toString();
        URI root = URI.create(s.substring(0, s.length() - "META-INF/mods.toml".length()));
        Path dir = root.getScheme().equals("jar") ? FileSystems.newFileSystem(URI.create(s.substring(0, s.indexOf("!/"))), Map.of()).getPath("/") : Path.of(root);
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String rel = dir.relativize(p).toString();
                Class<?> c = Class.forName(rel.substring(0, rel.length() - 6).replace('/', '.'), false, cl);
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && modIds.contains(mod.value())) found.add(c);
            }
        }
        return found;
    }
}
