// Stand-in for the Forge 1.12 launcher: loads the mods, the recipe files and a single-player game.
package net.minecraftforge.fml.common;

import com.google.gson.*;
import java.io.File;
import java.lang.reflect.*;
import java.net.URL;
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
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static final List<ModContainer> mods = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "examples"));
        print("mods", Loader.instance().getActiveModList().stream().map(ModContainer::getModId));
        print("blocks", ForgeRegistries.BLOCKS.getValues().stream().map(b -> b.getRegistryName() + " " + b.func_149739_a() + " tab " + label(b.func_149708_J())));
        print("items", ForgeRegistries.ITEMS.getValues().stream().filter(i -> mods.stream().anyMatch(m -> m.getModId().equals(i.getRegistryName().func_110624_b())))
                .map(i -> i.getRegistryName() + " \"" + i.func_77653_i(new ItemStack(i)) + "\" tab " + label(i.func_77640_w())));
        print("tile entities", TileEntity.field_190562_f.entrySet().stream());
        print("models", mc.func_175599_af().func_175037_a().models.values().stream());
        print("gui handlers", NetworkRegistry.INSTANCE.handlers.values().stream().map(h -> h.getClass().getSimpleName()));
        print("commands", server.func_71187_D().commands.keySet().stream());
        print("recipes", ForgeRegistries.RECIPES.getValues().stream().map(r -> r.getRegistryName() + " " + r.getClass().getSimpleName()));
        for (CreativeTabs t : CreativeTabs.field_78032_a) {
            NonNullList<ItemStack> content = NonNullList.func_191196_a();
            t.func_78018_a(content);
            System.out.println("creative tab " + t.func_78013_b() + " \"" + I18n.func_74838_a(t.func_78024_c()) + "\" icon " + t.func_78016_d() + ": " + content);
        }
        System.out.println("== /getnvlhelp");
        EntityPlayer player = new EntityPlayer(server.world);
        server.func_71187_D().func_71556_a(player, "/getnvlhelp");
        for (ItemStack s : player.field_71071_by.field_70462_a)
            if (!s.func_190926_b()) {
                List<String> tip = new ArrayList<>();
                s.func_77973_b().func_77624_a(s, server.world, tip, ITooltipFlag.TooltipFlags.NORMAL);
                System.out.println("inventory: " + s + " \"" + s.func_82833_r() + "\" tooltip " + tip);
            }
        player.chat.forEach(l -> System.out.println("chat: " + l));
        ItemStack held = player.field_71071_by.field_70462_a.get(0);
        GuiScreen screen = use(((ItemBlock) held.func_77973_b()).func_179223_d(), player);
        held.func_190918_g(1);
        System.out.println("server container " + player.field_71070_bA.getClass().getSimpleName() + "; client screen " + screen.getClass().getSimpleName());
        System.out.print(Gui.frame(screen));
        for (int i = 1; i < args.length; i++) {
            System.out.println("== press button " + args[i] + (Gui.click(screen, Integer.parseInt(args[i])) ? "" : ": not active, nothing happens"));
            System.out.print(Gui.frame(screen));
        }
    }

    private static void print(String what, Stream<?> values) {
        System.out.println(what + ": " + String.join(", ", values.map(String::valueOf).toList()));
    }

    private static String label(CreativeTabs t) { return t == null ? "none" : t.func_78013_b(); }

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
        for (File ns : spaces) {
            File[] files = Objects.requireNonNullElse(new File(ns, "recipe").listFiles((d, n) -> n.endsWith(".json")), new File[0]);
            Arrays.sort(files);
            for (File f : files) readRecipe(new ResourceLocation(ns.getName(), f.getName().replace(".json", "")), JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject());
        }
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
        stage(new FMLInitializationEvent());
        stage(new FMLPostInitializationEvent());
        server = new MinecraftServer();
        FMLCommonHandler.instance().effectiveSide = Side.SERVER;
        stage(new FMLServerStartingEvent(server));
        FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
        mc.field_71441_e = new World(true);
        mc.field_71439_g = new EntityPlayer(mc.field_71441_e);
    }

    private static void stage(Object event) throws Exception {
        for (ModContainer m : mods) {
            Loader.instance().setActiveModContainer(m);
            for (Method h : m.getMod().getClass().getMethods())
                if (h.isAnnotationPresent(Mod.EventHandler.class) && h.getParameterTypes()[0] == event.getClass()) h.invoke(m.getMod(), event);
        }
        Loader.instance().setActiveModContainer(null);
    }

    private static List<Class<?>> findMods() throws Exception {
        List<Class<?>> r = new ArrayList<>();
        for (URL u : Collections.list(Launcher.class.getClassLoader().getResources("mcmod.info"))) {
            Path base = Paths.get(u.toURI()).getParent();
            try (Stream<Path> s = Files.walk(base)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    String name = base.relativize(p).toString();
                    Class<?> c = name.endsWith(".class") ? Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'), false, Launcher.class.getClassLoader()) : null;
                    if (c != null && c.isAnnotationPresent(Mod.class)) r.add(c);
                }
            }
        }
        return r;
    }

    private static void readRecipe(ResourceLocation id, JsonObject o) {
        String type = o.get("type").getAsString();
        JsonObject res = o.getAsJsonObject("result");
        NonNullList<Ingredient> list = NonNullList.func_191196_a();
        // Only the fully written minecraft:crafting_shaped and minecraft:crafting_shapeless types
        // load here; Forge 1.12 also accepts crafting_shaped without a namespace, as well as other
        // registered types such as forge:ore_shaped.
        if (!type.matches("minecraft:crafting_shap(ed|eless)")) System.out.println("[stand-in] recipe " + id + " skipped: " + type + " is no crafting recipe");
        else if (!res.has("item")) System.out.println("[stand-in] recipe " + id + " skipped: its result names no 1.12 \"item\"");
        else if (type.endsWith("shaped")) {
            JsonArray pattern = o.getAsJsonArray("pattern");
            for (JsonElement row : pattern)
                for (char ch : row.getAsString().toCharArray()) list.add(ch == ' ' ? Ingredient.field_193370_a : ingredient(o.getAsJsonObject("key").get(String.valueOf(ch))));
            ForgeRegistries.RECIPES.register(new ShapedRecipes("", pattern.get(0).getAsString().length(), pattern.size(), list, stack(res)).setRegistryName(id));
        } else {
            o.getAsJsonArray("ingredients").forEach(i -> list.add(ingredient(i)));
            ForgeRegistries.RECIPES.register(new ShapelessRecipes("", stack(res), list).setRegistryName(id));
        }
    }

    private static Ingredient ingredient(JsonElement e) {
        List<ItemStack> stacks = new ArrayList<>();
        (e.isJsonArray() ? e.getAsJsonArray() : List.of(e)).forEach(x -> stacks.add(stack(x.getAsJsonObject())));
        return Ingredient.func_193369_a(stacks.toArray(new ItemStack[0]));
    }

    private static ItemStack stack(JsonObject o) {
        ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
        // An unknown item is registered on the spot as a plain Item; Forge rejects the recipe with
        // an unknown item error.
        if (ForgeRegistries.ITEMS.getValue(id) == null) ForgeRegistries.ITEMS.register(new Item().func_77655_b(id.func_110623_a()).setRegistryName(id));
        return new ItemStack(ForgeRegistries.ITEMS.getValue(id), o.has("count") ? o.get("count").getAsInt() : 1, o.has("data") ? o.get("data").getAsInt() : 0);
    }

    public static GuiScreen use(Block block, EntityPlayer player) {
        BlockPos pos = new BlockPos(0, 64, 0);
        IBlockState state = block.func_176223_P();
        server.world.func_175656_a(pos, state);
        mc.field_71441_e.func_175656_a(pos, state);
        System.out.println("== placed at " + pos + ": " + server.world.func_175625_s(pos).getClass().getSimpleName() + "; right-click on the server");
        FMLCommonHandler.instance().effectiveSide = Side.SERVER;
        block.func_180639_a(server.world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
        return mc.field_71462_r;
    }
}
