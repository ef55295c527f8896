// Stand-in for Minecraft 1.12.
package net.minecraft.tileentity;

import java.util.*;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    public static final Map<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new LinkedHashMap<>();
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        field_190562_f.put(new ResourceLocation(id), clazz);
    }

    public void func_145834_a(World world) { field_145850_b = world; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    /**
     * This is empty here; Minecraft marks the chunk dirty and updates comparators.
     */
    public void func_70296_d() {
    }
}
