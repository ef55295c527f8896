// Stand-in for the game's single-player session: a server and a client in one process, driven and printed as text.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.phys.BlockHitResult;

public class SinglePlayerGame {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final Pattern ITEM_ID = Pattern.compile("\"(?:item|id)\"\\s*:\\s*\"([^\"]+)\"");
    public final MinecraftServer server;
    public final ServerLevel serverLevel;
    public final ServerPlayer serverPlayer;
    public final ClientLevel clientLevel = new ClientLevel();
    public final LocalPlayer player = new LocalPlayer(clientLevel);
    public final Minecraft minecraft = new Minecraft(player);

    public SinglePlayerGame(Map<ResourceLocation, JsonElement> recipes, Function<ServerLevel, ServerPlayer> newServerPlayer) {
        RecipeManager rm = new RecipeManager();
        rm.apply(recipes);
        server = new MinecraftServer(rm);
        serverLevel = new ServerLevel(server);
        serverPlayer = newServerPlayer.apply(serverLevel);
    }

    /**
     * Only text before the first [[dependencies table is scanned, so dependency modIds are not
     * taken as mods; each id maps to the toml's grandparent folder.
     */
    public static Map<String, Path> findMods(String modsToml) throws Exception {
        Map<String, Path> mods = new LinkedHashMap<>();
        for (URL url : Collections.list(SinglePlayerGame.class.getClassLoader().getResources(modsToml))) {
            Path toml = Path.of(url.toURI());
            Matcher m = MOD_ID.matcher(Files.readString(toml).split("\\[\\[dependencies")[0]);
            while (m.find()) mods.put(m.group(1), toml.getParent().getParent());
        }
        return mods;
    }

    public static List<Class<?>> classesUnder(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, SinglePlayerGame.class.getClassLoader()));
            }
        }
        return classes;
    }

    public static Map<ResourceLocation, JsonElement> readRecipes(Path folder) throws IOException {
        Map<ResourceLocation, JsonElement> map = new HashMap<>();
        Path data = folder.resolve("data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".json")).toList()) {
                Path rel = data.relativize(f);
                // Only files exactly at data/<namespace>/recipe/<name>.json count, so
                // data/foo/recipe/bar.json becomes foo:bar and files in deeper folders are
                // skipped.
                if (rel.getNameCount() == 3 && rel.getName(1).toString().equals("recipe")) {
                    String name = rel.getFileName().toString();
                    map.put(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), name.substring(0, name.length() - 5)),
                            JsonParser.parseString(Files.readString(f)));
                }
            }
        }
        return map;
    }

    public static List<String> start(String loader, Path gameDir, Collection<String> mods, Map<ResourceLocation, JsonElement> recipes) throws IOException {
        Files.createDirectories(gameDir.resolve("logs"));
        Set<String> ids = new LinkedHashSet<>(List.of("minecraft", loader));
        ids.addAll(mods);
        recipes.keySet().stream().map(ResourceLocation::getNamespace).sorted().forEach(ids::add);
        System.out.println("[" + loader + "] mods: " + ids);
        Language.inject(Language.loadFrom(ids));
        return List.copyOf(ids);
    }

    public static void registerMissingItems(Map<ResourceLocation, JsonElement> recipes, Collection<String> mods) {
        Set<String> ids = new TreeSet<>();
        for (JsonElement json : recipes.values()) {
            Matcher m = ITEM_ID.matcher(json.toString());
            while (m.find()) ids.add(m.group(1));
        }
        // Each id from an "item" or "id" field that has no item yet is registered as a plain Item,
        // so such recipes still load.
        for (String id : ids) {
            if (!BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id))) {
                Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item(new Item.Properties()));
                System.out.println("[game] plain item registered: " + id);
            }
        }
        for (Registry<?> r : BuiltInRegistries.REGISTRY) {
            r.entrySet().stream().filter(e -> mods.contains(e.getKey().getNamespace())).forEach(e -> System.out.println(
                    "[game] registered " + r.key().location().getPath() + " " + e.getKey() + " (" + name(e.getValue()) + ")"));
        }
    }

    public static void buildCreativeTabs(BiConsumer<CreativeModeTab, ResourceKey<CreativeModeTab>> contentsEvent) {
        for (Map.Entry<ResourceLocation, CreativeModeTab> e : BuiltInRegistries.CREATIVE_MODE_TAB.entrySet()) {
            contentsEvent.accept(e.getValue(), ResourceKey.create(Registries.CREATIVE_MODE_TAB, e.getKey()));
            System.out.println("[game] creative tab " + e.getKey() + " \"" + e.getValue().getDisplayName().getString()
                    + "\", icon " + e.getValue().getIconItem() + ", contents " + e.getValue().getDisplayItems());
        }
    }

    public void play(String[] args, Path gameDir) throws IOException {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Uses the first registered EntityBlock and throws when there is none.
        placeBlock(BuiltInRegistries.BLOCK.entrySet().stream().map(Map.Entry::getValue).filter(b -> b instanceof EntityBlock).findFirst().orElseThrow(), pos);
        useBlock(pos);
        renderUntilRefreshed("opened");
        for (int i = 1; i < args.length; i++) {
            pressButton(Integer.parseInt(args[i]));
            renderUntilRefreshed("after button " + args[i]);
        }
        try (Stream<Path> logs = Files.list(gameDir.resolve("logs/NVL"))) {
            logs.sorted().forEach(p -> System.out.println("[game] log file " + p + " (" + p.toFile().length() + " bytes)"));
        }
    }

    public void placeBlock(Block block, BlockPos pos) {
        // Both levels are set directly, and the update tag goes to the client block entity
        // in-process rather than in a packet.
        serverLevel.setBlock(pos, block.defaultBlockState(), 3);
        clientLevel.setBlock(pos, block.defaultBlockState(), 3);
        System.out.println("[game] placed " + block + " at " + pos + ", block entity " + name(serverLevel.getBlockEntity(pos)));
        CompoundTag tag = serverLevel.getBlockEntity(pos).getUpdateTag(serverLevel.registryAccess());
        System.out.println("[game] update tag sent to the client, keys " + tag.getAllKeys());
        clientLevel.getBlockEntity(pos).loadWithComponents(tag, clientLevel.registryAccess());
    }

    private static String name(Object o) {
        return o == null ? "none" : o.getClass().getSimpleName();
    }

    public void useBlock(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(pos);
        // The client and server handlers run one after the other on the same thread.
        Object c = clientLevel.getBlockState(pos).useWithoutItem(clientLevel, player, hit);
        Object s = serverLevel.getBlockState(pos).useWithoutItem(serverLevel, serverPlayer, hit);
        System.out.println("[game] block used: client " + c + ", server " + s + "; server menu " + name(serverPlayer.containerMenu)
                + (serverPlayer.containerMenu == null ? "" : " still valid: " + serverPlayer.containerMenu.stillValid(serverPlayer))
                + "; client menu " + name(player.containerMenu) + "; screen " + name(minecraft.screen));
    }

    public void renderUntilRefreshed(String heading) {
        List<String> first = frame();
        List<String> last = first;
        int n = 1;
        // Renders up to 100 frames until one differs from the first; if none does, the 100th is
        // printed.
        while (n < 100 && last.equals(first)) {
            last = frame();
            n++;
        }
        System.out.println("[screen] " + heading + " (frame " + n + ")");
        last.forEach(l -> System.out.println("  " + l));
    }

    private List<String> frame() {
        GuiGraphics g = new GuiGraphics();
        // Discards keys left from earlier calls, so only keys missed in this frame get printed.
        Language.getInstance().takeMissing();
        minecraft.screen.render(g, 0, 0, 0f);
        for (String key : Language.getInstance().takeMissing()) g.print("MISSING LANGUAGE KEY " + key);
        return g.lines();
    }

    public void pressButton(int n) {
        AbstractWidget b = minecraft.screen.children().get(n);
        boolean handled = minecraft.screen.mouseClicked(b.getX(), b.getY(), 0);
        System.out.println("[game] clicked button " + n + " \"" + b.getMessage().getString() + "\": " + (handled ? "pressed" : "not active"));
    }
}
