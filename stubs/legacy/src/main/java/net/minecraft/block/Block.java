// Stand-in for Minecraft 1.12.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private String field_149770_b = "";
    private CreativeTabs field_149772_a;
    private final IBlockState defaultState = () -> this;

    public Block(Material material) {
    }

    /**
     * The hardness is ignored here; Minecraft stores it.
     */
    public Block func_149711_c(float hardness) { return this; }

    public Block func_149752_b(float resistance) { return this; }

    public void setHarvestLevel(String toolClass, int level) {
    }

    public Block func_149663_c(String name) { field_149770_b = name; return this; }

    public String func_149739_a() { return "tile." + field_149770_b; }

    public Block func_149647_a(CreativeTabs tab) { field_149772_a = tab; return this; }

    public CreativeTabs func_149708_J() { return field_149772_a; }

    public IBlockState func_176223_P() { return defaultState; }

    public boolean hasTileEntity(IBlockState state) { return this instanceof ITileEntityProvider; }

    /**
     * Meta is always 0 here, and a block that is no ITileEntityProvider throws ClassCastException;
     * Forge passes the state's meta and returns null.
     */
    public TileEntity createTileEntity(World world, IBlockState state) { return ((ITileEntityProvider) this).func_149915_a(world, 0); }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
    }
}
