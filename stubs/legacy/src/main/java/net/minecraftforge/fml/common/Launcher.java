// Stand-in for the Forge 1.12 client launcher: loads the mods, the recipe files and a single-player game.
package net.minecraftforge.fml.common;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Launcher {
    public static MinecraftServer server;
    public static EntityPlayer serverPlayer;
    public static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static final List<ModContainer> mods = new ArrayList<>();

    /** Arguments: the recipe folder (data/<namespace>/recipe/*.json), then the button ids to press. */
    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "examples"));
        World sw = server.world, cw = mc.field_71441_e;
        print("mods", Loader.instance().getActiveModList().stream().map(ModContainer::getModId), "blocks", ForgeRegistries.BLOCKS.getValues().stream().map(b -> b.getRegistryName() + " " + b.func_149739_a() + " tab " + label(b.func_149708_J())),
                "items", ForgeRegistries.ITEMS.getValues().stream().filter(i -> mods.stream().anyMatch(m -> m.getModId().equals(i.getRegistryName().func_110624_b()))).map(i -> i.getRegistryName() + " \"" + i.func_77653_i(new ItemStack(i)) + "\" tab " + label(i.func_77640_w())),
                "tile entities", TileEntity.field_190562_f.entrySet().stream(), "models", mc.func_175599_af().func_175037_a().models.values().stream(),
                "gui handlers", NetworkRegistry.INSTANCE.handlers.values().stream().map(Launcher::name), "commands", server.func_71187_D().commands.keySet().stream(), "recipes", ForgeRegistries.RECIPES.getValues().stream().map(r -> r.getRegistryName() + " " + name(r)));
        for (CreativeTabs t : CreativeTabs.field_78032_a) {
            NonNullList<ItemStack> content = NonNullList.func_191196_a();
            t.func_78018_a(content);
            System.out.println("creative tab " + t.func_78013_b() + " \"" + I18n.func_74838_a(t.func_78024_c()) + "\" icon " + t.func_78016_d() + ": " + content);
        }
        System.out.println("== /getnvlhelp");
        server.func_71187_D().func_71556_a(serverPlayer, "/getnvlhelp");
        ItemStack held = ItemStack.field_190927_a;
        for (ItemStack s : serverPlayer.field_71071_by.field_70462_a)
            if (!s.func_190926_b()) {
                List<String> tip = new ArrayList<>();
                s.func_77973_b().func_77624_a(s, sw, tip, ITooltipFlag.TooltipFlags.NORMAL);
                System.out.println("inventory: " + s + " \"" + s.func_82833_r() + "\" tooltip " + tip);
                held = held.func_190926_b() ? s : held;
            }
        serverPlayer.chat.forEach(l -> System.out.println("chat: " + l));
        Block block = ((ItemBlock) held.func_77973_b()).func_179223_d();
        IBlockState state = block.func_176223_P();
        sw.func_175656_a(POS, state);
        cw.func_175656_a(POS, state);
        held.func_190918_g(1);
        System.out.println("== placed at " + POS + ": " + name(sw.func_175625_s(POS)) + "; right-click on the server");
        FMLCommonHandler.instance().effectiveSide = Side.SERVER;
        block.func_180639_a(sw, POS, state, serverPlayer, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
        GuiScreen screen = mc.field_71462_r;
        System.out.println("server container " + name(serverPlayer.field_71070_bA) + "; client screen " + name(screen));
        printScreen(screen);
        Field f = GuiScreen.class.getDeclaredField("field_146292_n");
        Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        f.setAccessible(true);
        click.setAccessible(true);
        for (int i = 1; i < args.length; i++) {
            GuiButton b = null;
            for (Object o : (List<?>) f.get(screen)) if (((GuiButton) o).field_146127_k == Integer.parseInt(args[i])) b = (GuiButton) o;
            System.out.println("== press button " + args[i] + (b == null ? ": no such button" : b.field_146124_l && b.field_146125_m ? "" : ": not active, nothing happens"));
            if (b != null) click.invoke(screen, b.field_146128_h + 1, b.field_146129_i + 1, 0);
            printScreen(screen);
        }
    }

    private static void print(Object... parts) {
        for (int i = 0; i < parts.length; i += 2) System.out.println(parts[i] + ": " + ((Stream<?>) parts[i + 1]).map(String::valueOf).reduce((a, b) -> a + ", " + b).orElse(""));
    }

    /** Loads the mods and recipeDir's recipes (each namespace but minecraft a mod) up to the server's start; once. */
    public static void start(File recipeDir) throws Exception {
        if (server != null) return;
        Loader loader = Loader.instance();
        loader.resourceDir = recipeDir;
        File[] spaces = new File(recipeDir, "data").listFiles(File::isDirectory);
        Arrays.sort(spaces);
        loader.addMod("minecraft", null);
        for (Class<?> c : findMods()) {
            Object mod = c.getConstructor().newInstance();
            mods.add(loader.addMod(c.getAnnotation(Mod.class).modid(), mod));
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                if (f.isAnnotationPresent(SidedProxy.class)) f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
            }
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c);
        }
        for (File ns : spaces) if (!ns.getName().equals("minecraft")) loader.addMod(ns.getName(), null);
        stage(new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        Map<ResourceLocation, JsonObject> files = new TreeMap<>();
        for (File ns : spaces)
            for (File f : Objects.requireNonNullElse(new File(ns, "recipe").listFiles((d, n) -> n.endsWith(".json")), new File[0])) {
                JsonObject o = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
                files.put(new ResourceLocation(ns.getName(), f.getName().replace(".json", "")), o);
                plainItems(o);
            }
        files.forEach(Launcher::readRecipe);
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
        stage(new FMLInitializationEvent());
        stage(new FMLPostInitializationEvent());
        server = new MinecraftServer();
        FMLCommonHandler.instance().effectiveSide = Side.SERVER;
        stage(new FMLServerStartingEvent(server));
        FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
        serverPlayer = new EntityPlayer(server.world, "Player");
        mc.field_71441_e = new World(true);
        mc.field_71439_g = new EntityPlayer(mc.field_71441_e, "Player");
        serverPlayer.func_70107_b(0.5, 64, 2.5);
    }

    /** Calls each mod's @EventHandler method for the event, with that mod active. */
    private static void stage(Object event) throws Exception {
        for (ModContainer m : mods) {
            Loader.instance().setActiveModContainer(m);
            for (Method h : m.getMod().getClass().getMethods())
                if (h.isAnnotationPresent(Mod.EventHandler.class) && h.getParameterTypes()[0] == event.getClass()) h.invoke(m.getMod(), event);
        }
        Loader.instance().setActiveModContainer(null);
    }

    /** The @Mod classes of each class folder that holds an mcmod.info. */
    private static List<Class<?>> findMods() throws Exception {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        List<Class<?>> r = new ArrayList<>();
        for (URL u : Collections.list(cl.getResources("mcmod.info"))) {
            Path base = Paths.get(u.toURI()).getParent();
            try (Stream<Path> s = Files.walk(base)) {
                for (Path p : (Iterable<Path>) s::iterator)
                    if (p.toString().endsWith(".class") && new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod;")) {
                        Class<?> c = Class.forName(base.relativize(p).toString().replace(".class", "").replace(File.separatorChar, '.'), false, cl);
                        if (c.isAnnotationPresent(Mod.class)) r.add(c);
                    }
            }
        }
        return r;
    }

    /** Registers a plain item for each item id a recipe file names that no registry holds. */
    private static void plainItems(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(Launcher::plainItems);
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            ResourceLocation id = x.getKey().equals("item") ? new ResourceLocation(x.getValue().getAsString()) : null;
            if (id == null) plainItems(x.getValue());
            else if (ForgeRegistries.ITEMS.getValue(id) == null) ForgeRegistries.ITEMS.register(new Item().func_77655_b(id.func_110623_a()).setRegistryName(id));
        }
    }

    /** Registers a shaped or shapeless crafting recipe under <namespace>:<file name>. */
    private static void readRecipe(ResourceLocation id, JsonObject o) {
        String type = o.get("type").getAsString();
        JsonObject res = o.getAsJsonObject("result");
        IRecipe recipe = null;
        NonNullList<Ingredient> list = NonNullList.func_191196_a();
        if (res == null || !res.has("item")) System.out.println("[stand-in] recipe " + id + " skipped: its result names no 1.12 \"item\"");
        else if (type.equals("minecraft:crafting_shaped")) {
            JsonArray pattern = o.getAsJsonArray("pattern");
            JsonObject key = o.getAsJsonObject("key");
            for (JsonElement row : pattern)
                for (char ch : row.getAsString().toCharArray()) list.add(ch == ' ' ? Ingredient.field_193370_a : ingredient(key.get(String.valueOf(ch))));
            recipe = new ShapedRecipes("", pattern.get(0).getAsString().length(), pattern.size(), list, stack(res));
        } else if (type.equals("minecraft:crafting_shapeless")) {
            o.getAsJsonArray("ingredients").forEach(i -> list.add(ingredient(i)));
            recipe = new ShapelessRecipes("", stack(res), list);
        } else System.out.println("[stand-in] recipe " + id + " skipped: " + type + " is no crafting recipe");
        if (recipe != null) ForgeRegistries.RECIPES.register(recipe.setRegistryName(id));
    }

    private static Ingredient ingredient(JsonElement e) {
        List<ItemStack> stacks = new ArrayList<>();
        (e.isJsonArray() ? e.getAsJsonArray() : List.of(e)).forEach(x -> stacks.add(stack(x.getAsJsonObject())));
        return Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
    }

    private static ItemStack stack(JsonObject o) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("item").getAsString())), o.has("count") ? o.get("count").getAsInt() : 1, o.has("data") ? o.get("data").getAsInt() : 0);
    }

    /** Draws frames until one equals the one before (the screen has refreshed), then prints it. */
    private static void printScreen(GuiScreen screen) {
        List<String> prev = null;
        for (int i = 0; i < 5 && (i < 2 || !Gui.DRAWN.equals(prev)); i++) {
            prev = new ArrayList<>(Gui.DRAWN);
            Gui.DRAWN.clear();
            screen.func_73863_a(0, 0, 0.0F);
        }
        Gui.DRAWN.forEach(l -> System.out.println("  " + l));
    }

    private static String name(Object o) { return o == null ? "none" : o.getClass().getSimpleName(); }

    private static String label(CreativeTabs t) { return t == null ? "none" : t.func_78013_b(); }
}
