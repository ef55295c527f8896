// Stand-in for Minecraft 1.12.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private final int damage;

    public ItemStack(Block block, int count) { this(Item.func_150898_a(block), count); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int damage) { this.item = item; this.count = count; this.damage = damage; }

    public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int c) { count = c; }
    public void func_190917_f(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }
    /**
     * This is fixed at 64 here; Minecraft asks the item for its limit.
     */
    public int func_77976_d() { return 64; }
    public ItemStack func_77946_l() { return func_190926_b() ? field_190927_a : new ItemStack(item, count, damage); }
    public String func_77977_a() { return item.func_77658_a(); }
    public String func_82833_r() { return item.func_77653_i(this); }
    public boolean func_77969_a(ItemStack o) { return !o.func_190926_b() && item == o.item && damage == o.damage; }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        // Unlike Minecraft, this does not compare NBT tags.
        return a.func_190926_b() ? b.func_190926_b() : a.count == b.count && a.func_77969_a(b);
    }

    @Override public String toString() {
        // Minecraft prints the unlocalized name here, not the registry name.
        return func_190926_b() ? "empty" : count + "x" + item.getRegistryName() + "@" + damage;
    }
}
