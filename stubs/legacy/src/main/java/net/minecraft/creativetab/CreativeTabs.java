// Stand-in for Minecraft 1.12.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.*;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    private final String field_78034_o;

    public CreativeTabs(String label) {
        field_78034_o = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public String func_78013_b() { return field_78034_o; }

    public String func_78024_c() { return "itemGroup." + field_78034_o; }

    public abstract ItemStack func_78016_d();

    public void func_78018_a(NonNullList<ItemStack> list) {
        for (Item item : Item.field_150901_e) item.func_150895_a(this, list);
    }
}
