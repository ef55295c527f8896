// Stand-in for Minecraft 1.12.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }

    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState old = blocks.put(pos, state);
        if (old != null && (state == null || old.func_177230_c() != state.func_177230_c())) {
            if (!field_72995_K) old.func_177230_c().func_180663_b(this, pos, old);
            tileEntities.remove(pos);
        }
        if (state != null && state.func_177230_c().hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity te = state.func_177230_c().createTileEntity(this, state);
            te.func_145834_a(this);
            te.func_174878_a(pos);
            tileEntities.put(pos, te);
        }
        // This always returns true; Minecraft returns false when the state did not change.
        return true;
    }

    /**
     * This stores null, where Minecraft stores the air block state.
     */
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, null); }

    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
}
