// Stand-in for the game's single-player session: a server and a client in one process, driven and printed as text.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SinglePlayerGame {
    public final MinecraftServer server;
    public final ServerLevel serverLevel;
    public final ServerPlayer serverPlayer;
    public final ClientLevel clientLevel;
    public final LocalPlayer player;
    public final Minecraft minecraft;

    public SinglePlayerGame(Map<ResourceLocation, JsonElement> recipes) {
        RecipeManager rm = new RecipeManager();
        rm.apply(recipes);
        server = new MinecraftServer(rm);
        serverLevel = new ServerLevel(server);
        serverPlayer = newServerPlayer(serverLevel);
        clientLevel = new ClientLevel();
        player = new LocalPlayer(clientLevel);
        minecraft = new Minecraft(clientLevel, player);
    }

    /** The server player; a loader whose patches extend ServerPlayer returns its own. */
    protected ServerPlayer newServerPlayer(ServerLevel level) {
        return new ServerPlayer(level);
    }

    /** Reads data/<namespace>/recipe/*.json under folder; a recipe's id is namespace:file name. */
    public static Map<ResourceLocation, JsonElement> readRecipes(Path folder) throws IOException {
        Map<ResourceLocation, JsonElement> map = new HashMap<>();
        try (Stream<Path> files = Files.walk(folder.resolve("data"))) {
            for (Path f : files.filter(p -> p.toString().endsWith(".json")).toList()) {
                Path rel = folder.resolve("data").relativize(f);
                if (rel.getNameCount() == 3 && rel.getName(1).toString().equals("recipe")) {
                    String name = rel.getFileName().toString();
                    map.put(ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), name.substring(0, name.length() - 5)),
                            JsonParser.parseString(Files.readString(f)));
                }
            }
        }
        return map;
    }

    /** The namespaces of the recipes, other than minecraft: each stands for a loaded mod. */
    public static Set<String> modIds(Map<ResourceLocation, JsonElement> recipes) {
        Set<String> ids = new TreeSet<>();
        recipes.keySet().forEach(id -> ids.add(id.getNamespace()));
        ids.remove("minecraft");
        return ids;
    }

    /** Registers a plain item for each item id the recipes name and no registry holds. */
    public static void registerMissingItems(Map<ResourceLocation, JsonElement> recipes) {
        Set<String> ids = new TreeSet<>();
        recipes.values().forEach(json -> collectItems(json, ids));
        for (String id : ids) {
            ResourceLocation rl = ResourceLocation.parse(id);
            if (!BuiltInRegistries.ITEM.containsKey(rl)) {
                Registry.register(BuiltInRegistries.ITEM, rl, new Item(new Item.Properties()));
                System.out.println("[game] plain item registered: " + rl);
            }
        }
    }

    private static void collectItems(JsonElement e, Set<String> ids) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(c -> collectItems(c, ids));
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            o.entrySet().forEach(c -> {
                if ((c.getKey().equals("item") || c.getKey().equals("id")) && c.getValue().isJsonPrimitive()) ids.add(c.getValue().getAsString());
                else collectItems(c.getValue(), ids);
            });
        }
    }

    /** Places the block in the server level, then sends the chunk: the client level gets the block and its block entity reads the update tag. */
    public void placeBlock(Block block, BlockPos pos) {
        BlockState state = block.defaultBlockState();
        serverLevel.setBlock(pos, state, 3);
        System.out.println("[game] placed " + block + " at " + pos + ", block entity " + name(serverLevel.getBlockEntity(pos)));
        clientLevel.setBlock(pos, state, 3);
        BlockEntity be = serverLevel.getBlockEntity(pos);
        BlockEntity clientBe = clientLevel.getBlockEntity(pos);
        if (be != null && clientBe != null) {
            CompoundTag tag = be.getUpdateTag(serverLevel.registryAccess());
            System.out.println("[game] update tag sent to the client, keys " + tag.getAllKeys());
            clientBe.loadWithComponents(tag, clientLevel.registryAccess());
        }
    }

    private static String name(Object o) {
        return o == null ? "none" : o.getClass().getSimpleName();
    }

    /** The player uses the block with an empty hand: first on the client, then on the server. */
    public void useBlock(BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(pos);
        InteractionResult c = clientLevel.getBlockState(pos).useWithoutItem(clientLevel, player, hit);
        InteractionResult s = serverLevel.getBlockState(pos).useWithoutItem(serverLevel, serverPlayer, hit);
        System.out.println("[game] block used: client " + c + ", server " + s + "; server menu " + name(serverPlayer.containerMenu)
                + (serverPlayer.containerMenu == null ? "" : " still valid: " + serverPlayer.containerMenu.stillValid(serverPlayer))
                + "; client menu " + name(player.containerMenu) + "; screen " + name(minecraft.screen));
    }

    /** Renders frames until what is drawn changes from the first frame (at most 100 frames) and prints the last one. */
    public void renderUntilRefreshed(String heading) {
        if (minecraft.screen == null) {
            System.out.println("[screen] no screen open");
            return;
        }
        List<String> first = frame();
        List<String> last = first;
        int n = 1;
        while (n < 100 && last.equals(first)) {
            last = frame();
            n++;
        }
        System.out.println("[screen] " + heading + " (frame " + n + ")");
        last.forEach(l -> System.out.println("  " + l));
    }

    private List<String> frame() {
        GuiGraphics g = new GuiGraphics();
        Language.getInstance().takeMissing();
        minecraft.screen.render(g, 0, 0, 0f);
        for (String key : Language.getInstance().takeMissing()) g.print("MISSING LANGUAGE KEY " + key);
        return g.lines();
    }

    /** Clicks the middle of the screen's n-th widget (0 = first added). */
    public void pressButton(int n) {
        List<AbstractWidget> w = minecraft.screen.children();
        if (n < 0 || n >= w.size()) {
            System.out.println("[game] no button " + n);
            return;
        }
        AbstractWidget b = w.get(n);
        boolean handled = minecraft.screen.mouseClicked(b.getX() + b.getWidth() / 2.0, b.getY() + b.getHeight() / 2.0, 0);
        System.out.println("[game] clicked button " + n + " \"" + b.getMessage().getString() + "\": " + (handled ? "pressed" : "not active"));
    }
}
