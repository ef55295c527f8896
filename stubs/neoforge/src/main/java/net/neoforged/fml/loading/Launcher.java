// Stand-in for the NeoForge launcher: loads the mods in FML's order, then plays single player on a recipe folder.
package net.neoforged.fml.loading;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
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
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    /** The mod ids found in the class path's neoforge.mods.toml files, with the classes beside them. */
    private static final Map<String, Path> MOD_ROOTS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args.length > 0 ? args[0] : "examples");
        SinglePlayerGame game = launch(folder, Path.of("run"));
        BlockPos pos = new BlockPos(0, 64, 0);
        Block help = null;
        for (Map.Entry<ResourceLocation, Block> e : BuiltInRegistries.BLOCK.entrySet()) {
            if (help == null && e.getValue() instanceof EntityBlock && MOD_ROOTS.containsKey(e.getKey().getNamespace())) help = e.getValue();
        }
        if (help == null) throw new IllegalStateException("No mod block with a block entity was registered");
        game.placeBlock(help, pos);
        game.useBlock(pos);
        game.renderUntilRefreshed("opened");
        for (int i = 1; i < args.length; i++) {
            game.pressButton(Integer.parseInt(args[i]));
            game.renderUntilRefreshed("after button " + args[i]);
        }
        try (Stream<Path> logs = Files.list(FMLLoader.gamePath.resolve("logs/NVL"))) {
            logs.sorted().forEach(p -> System.out.println("[game] log file " + p + " (" + p.toFile().length() + " bytes)"));
        } catch (IOException e) {
            System.out.println("[game] no log folder " + FMLLoader.gamePath.resolve("logs/NVL"));
        }
    }

    /** Sets the loading mod list: minecraft and neoforge, then the given ids in order. */
    public static void setLoadingMods(List<String> modIds) {
        List<ModInfo> mods = new ArrayList<>(List.of(new ModInfo("minecraft"), new ModInfo("neoforge")));
        modIds.forEach(id -> mods.add(new ModInfo(id)));
        FMLLoader.loadingModList = new LoadingModList(mods);
    }

    /**
     * The loader's part: the mod list (the class path's mods, then one per recipe namespace), each @Mod class built
     * with its mod bus, its client @EventBusSubscriber classes, the registry events, common setup, the menu screens,
     * the creative tabs' contents, the language, then the server start.
     */
    public static SinglePlayerGame launch(Path recipeFolder, Path gameDir) throws Exception {
        // The event bus logs through log4j; the game's own log4j setup is not part of this stand-in.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        FMLLoader.gamePath = gameDir;
        FMLLoader.dist = Dist.CLIENT;
        Files.createDirectories(gameDir.resolve("logs"));
        findMods();
        Map<ResourceLocation, JsonElement> recipes = SinglePlayerGame.readRecipes(recipeFolder);
        List<String> ids = new ArrayList<>(MOD_ROOTS.keySet());
        SinglePlayerGame.modIds(recipes).stream().filter(id -> !ids.contains(id)).forEach(ids::add);
        setLoadingMods(ids);
        System.out.println("[fml] loading mods: " + FMLLoader.loadingModList.getMods().stream().map(ModInfo::getModId).toList());

        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        for (Map.Entry<String, Path> mod : MOD_ROOTS.entrySet()) constructMod(mod.getKey(), mod.getValue(), modBus);

        for (Registry<?> r : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(r));
        SinglePlayerGame.registerMissingItems(recipes);
        for (Registry<?> r : BuiltInRegistries.REGISTRY) {
            r.entrySet().stream().filter(e -> MOD_ROOTS.containsKey(e.getKey().getNamespace()))
                    .forEach(e -> System.out.println("[fml] registered " + r.key().location() + " " + e.getKey() + " (" + e.getValue().getClass().getSimpleName() + ")"));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterMenuScreensEvent());
        for (Map.Entry<ResourceLocation, CreativeModeTab> e : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            modBus.post(new BuildCreativeModeTabContentsEvent(e.getValue(), ResourceKey.create(Registries.CREATIVE_MODE_TAB, e.getKey())));
            System.out.println("[fml] creative tab " + e.getKey() + " icon " + e.getValue().getIconItem() + ", contents " + e.getValue().getDisplayItems());
        }
        List<String> namespaces = new ArrayList<>(ids);
        namespaces.add(0, "minecraft");
        Language.inject(Language.loadFrom(namespaces));

        SinglePlayerGame game = new SinglePlayerGame(recipes);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(game.server));
        return game;
    }

    private static void findMods() throws Exception {
        if (!MOD_ROOTS.isEmpty()) return;
        Enumeration<URL> tomls = Launcher.class.getClassLoader().getResources("META-INF/neoforge.mods.toml");
        while (tomls.hasMoreElements()) {
            URL url = tomls.nextElement();
            Path toml = Path.of(url.toURI());
            String text = Files.readString(toml);
            // The mods are listed before the first dependencies table.
            Matcher m = MOD_ID.matcher(text.contains("[[dependencies") ? text.substring(0, text.indexOf("[[dependencies")) : text);
            while (m.find()) MOD_ROOTS.put(m.group(1), toml.getParent().getParent());
        }
    }

    private static void constructMod(String modId, Path root, IEventBus modBus) throws Exception {
        ModContainer container = new ModContainer(modId, modBus);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                Constructor<?> ctor = c.getConstructors()[0];
                Object[] args = new Object[ctor.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    Class<?> t = ctor.getParameterTypes()[i];
                    args[i] = t == IEventBus.class ? modBus : t == ModContainer.class ? container : t == Dist.class ? FMLLoader.dist : null;
                }
                ctor.newInstance(args);
                System.out.println("[fml] constructed mod " + modId + ": " + c.getName());
            }
        }
        for (Class<?> c : classes) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s != null && (s.modid().isEmpty() || s.modid().equals(modId)) && List.of(s.value()).contains(FMLLoader.dist)) {
                (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
                System.out.println("[fml] event bus subscriber " + c.getName() + " on the " + s.bus() + " bus");
            }
        }
    }
}
