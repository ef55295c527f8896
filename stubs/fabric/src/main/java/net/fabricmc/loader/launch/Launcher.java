// Stand-in for Fabric Loader's launcher: loads the mod from fabric.mod.json and plays a single-player game around it.
package net.fabricmc.loader.launch;

import com.google.gson.*;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Launcher {
    private static final Pattern ITEM_ID = Pattern.compile("\"(?:item|id)\"\\s*:\\s*\"([^\"]+)\"");
    public final PrintStream out;
    public final FabricLoader.Holder loader = FabricLoader.INSTANCE;
    public final class_7225.class_7874 registries = class_7225.class_7874.method_46761(Stream.empty());
    public MinecraftServer server;
    public final class_1937 clientWorld = new class_1937(null);
    public class_3222 player;
    public final class_1657 clientPlayer = new class_1657(clientWorld);
    public final class_2338 pos = new class_2338(0, 64, 0);
    public String modId;
    public class_437 screen;
    public final Set<String> mods = new LinkedHashSet<>();
    private final Set<String> reported = new HashSet<>();

    public Launcher(PrintStream out) { this.out = out; }

    public static void main(String[] args) throws Exception {
        Launcher l = new Launcher(System.out);
        l.start(Paths.get(args[0]));
        l.placeAndSync();
        l.use();
        for (int i = 1; i < args.length; i++) l.press(Integer.parseInt(args[i]));
        l.breakBlock();
        try (Stream<Path> s = Files.list(l.loader.gameDir.resolve("logs/NVL"))) {
            s.sorted().forEach(f -> l.out.println("log file " + f));
        }
    }

    public void start(Path recipes) throws Exception {
        Files.createDirectories(loader.gameDir.resolve("logs"));
        // Reads only the one fabric.mod.json on the classpath, while Fabric Loader also discovers
        // mods in the mods folder.
        JsonObject modJson = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        modId = modJson.get("id").getAsString();
        mods.addAll(List.of("minecraft", "fabricloader", "fabric-api", modId));
        Set<String> ids = new LinkedHashSet<>();
        for (Path f : class_1863.recipeFiles(recipes)) {
            String ns = f.getParent().getParent().getFileName().toString();
            if (!ns.equals("minecraft")) mods.add(ns);
            Matcher m = ITEM_ID.matcher(Files.readString(f));
            while (m.find()) ids.add(m.group(1));
        }
        out.println("Loading " + mods + " (game folder " + loader.gameDir + ", " + loader.envType + ")");
        JsonObject entrypoints = modJson.getAsJsonObject("entrypoints");
        for (Object e : entrypoints(entrypoints, "main")) ((ModInitializer) e).onInitialize();
        for (Object e : entrypoints(entrypoints, "client")) ((ClientModInitializer) e).onInitializeClient();
        for (class_2378<?> r : List.of(class_7923.field_44687, class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_41187)) {
            r.method_10235().stream().filter(id -> id.method_12836().equals(modId)).forEach(id -> out.println("registered " + r.name + " " + id));
        }
        // Unlike Fabric API, which runs data generators only in a separate datagen run, each start
        // calls them here and only counts their providers.
        for (Object e : entrypoints(entrypoints, "fabric-datagen")) {
            FabricDataGenerator gen = new FabricDataGenerator();
            ((DataGeneratorEntrypoint) e).onInitializeDataGenerator(gen);
            out.println("fabric-datagen " + e.getClass().getSimpleName() + ": " + gen.providers.size() + " providers");
        }
        ids.removeIf(id -> class_7923.field_41178.method_10250(class_2960.method_60654(id)));
        // Ids that no registry holds become plain items so that recipe parsing succeeds, whereas
        // the game would skip such recipes with an error.
        ids.forEach(id -> class_2378.method_10230(class_7923.field_41178, class_2960.method_60654(id), new class_1792(new class_1792.class_1793())));
        out.println("plain items for recipe ids no registry held: " + ids);
        class_2477.method_10517().load(mods);
        server = new MinecraftServer();
        server.method_3772().load(recipes);
        out.println("recipes: " + server.method_3772().recipes.stream().map(class_8786::comp_1932).toList());
        for (Map.Entry<class_5321<class_1761>, class_1761> tab : class_7923.field_44687.method_29722()) {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(tab.getKey()).invoker().modifyEntries(entries);
            out.println("tab " + tab.getKey().method_29177() + " \"" + tab.getValue().method_7737().getString() + "\" icon "
                    + tab.getValue().method_7747() + ": " + entries.stacks);
        }
        player = new class_3222(server);
    }

    private static List<Object> entrypoints(JsonObject entrypoints, String name) throws Exception {
        List<Object> r = new ArrayList<>();
        // Entries must be plain class names with a no-argument constructor. Unlike Fabric Loader,
        // object entries with an adapter and Class::member values are not handled.
        for (JsonElement e : entrypoints.has(name) ? entrypoints.getAsJsonArray(name) : new JsonArray()) {
            r.add(Class.forName(e.getAsString()).getDeclaredConstructor().newInstance());
        }
        return r;
    }

    public void placeAndSync() {
        class_2680 state = class_7923.field_41175.method_10235().stream().filter(id -> id.method_12836().equals(modId))
                .map(id -> class_7923.field_41175.method_17966(id).get()).filter(b -> b instanceof class_2343).findFirst().get().method_9564();
        server.overworld.method_8652(pos, state, 3);
        class_2487 nbt = server.overworld.method_8321(pos).method_16887(registries);
        clientWorld.method_8652(pos, state, 3);
        clientWorld.method_8321(pos).method_58690(nbt, registries);
        out.println("placed " + state + " at " + pos + "; chunk data of its block entity: " + (nbt.method_33133() ? "empty" : nbt.toString().length() + " chars"));
    }

    public void use() {
        out.println("use on client: " + clientWorld.method_8320(pos).onUseWithoutItem(clientWorld, clientPlayer, new class_3965(pos))
                + ", on server: " + server.overworld.method_8320(pos).onUseWithoutItem(server.overworld, player, new class_3965(pos)));
        class_3944 packet = player.sent.remove(0);
        ExtendedScreenHandlerType type = (ExtendedScreenHandlerType) packet.type();
        class_1703 handler = type.create(packet.syncId(), clientPlayer.method_31548(), type.getPacketCodec().decode(packet.data()));
        clientPlayer.field_7512 = handler;
        out.println("server handler " + player.field_7512.getClass().getSimpleName() + " (" + player.field_7512.field_7761.size()
                + " slots), client handler " + handler.getClass().getSimpleName() + " (" + handler.field_7761.size() + " slots)");
        screen = class_3929.open(type, handler, clientPlayer.method_31548(), packet.name());
        if (screen == null) {
            out.println("no screen bound to " + class_7923.field_41187.method_10221(type));
            return;
        }
        screen.method_25423(480, 270);
        renderUntilChange();
    }

    public String frame() {
        class_332 ctx = new class_332();
        screen.method_25394(ctx, -1, -1, 0f);
        return String.join("\n", ctx.lines);
    }

    public String renderUntilChange() {
        String first = frame(), cur = first;
        int n = 1;
        for (; n < 40 && cur.equals(first); n++) cur = frame();
        out.println("--- " + screen.getClass().getSimpleName() + " after " + n + " frames" + (cur.equals(first) ? " (unchanged)" : "") + " ---\n" + cur);
        List<String> missing = Stream.concat(class_2477.method_10517().missing.stream().map(k -> "language key \"" + k + "\""),
                class_332.MISSING_TEXTURES.stream().map(t -> "texture " + t)).filter(reported::add).toList();
        if (!missing.isEmpty()) out.println("no resource holds: " + String.join(", ", missing));
        return cur;
    }

    public String press(int id) {
        class_339 b = screen.children.get(id);
        boolean taken = screen.method_25402(b.x + b.width / 2, b.y + b.height / 2, 0);
        out.println("press " + id + " [" + b.method_25369().getString() + "]: " + (taken ? "clicked" : "inactive, ignored"));
        return renderUntilChange();
    }

    /** The player breaks the block on the server: it is removed, then the block's after-break runs. */
    public void breakBlock() {
        class_2680 state = server.overworld.method_8320(pos);
        class_2586 be = server.overworld.method_8321(pos);
        // Unlike the game's block breaking, no before-break hook runs, and after-break gets an
        // empty tool stack.
        server.overworld.method_8650(pos, false);
        state.method_26204().method_9556(server.overworld, player, pos, state, be, class_1799.field_8037);
        out.println("broke " + state + "; item entities in the world: " + server.overworld.entities);
    }
}
