// Stand-in for Minecraft 1.12.
package net.minecraft.item;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.*;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.*;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = (ForgeRegistry<Item>) ForgeRegistries.ITEMS;
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    private String field_77774_bZ;
    private CreativeTabs field_77701_a;

    public static Item func_150898_a(Block block) { return field_179220_a.get(block); }

    public Item func_77655_b(String name) { field_77774_bZ = name; return this; }

    public String func_77658_a() { return "item." + field_77774_bZ; }

    public String func_77653_i(ItemStack stack) { return I18n.func_74838_a(func_77658_a() + ".name").trim(); }

    public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }

    public CreativeTabs func_77640_w() { return field_77701_a; }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Unlike Minecraft, this does not list the item in the search tab, only in its own tab.
        if (tab != null && field_77701_a == tab) items.add(new ItemStack(this));
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
    }
}
