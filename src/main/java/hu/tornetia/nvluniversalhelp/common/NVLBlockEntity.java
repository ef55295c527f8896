/*
 * Abstract base for blocks that always report a tile entity. Its default factory returns null, and
 * removing the block drops the items of an NVLTileEntityInventory.
 */
package hu.tornetia.nvluniversalhelp.common;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class NVLBlockEntity extends NVLBlock implements ITileEntityProvider {

    public NVLBlockEntity(Material material){
        super(material);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Returns no tile entity; NVLBlockUniversalHelp overrides this to supply one.
        return null;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity tileEntity = worldIn.func_175625_s(pos) ;
        // The tile entity is read and its items are dropped before the superclass call runs; other
        // tile types drop nothing here.
        if( tileEntity instanceof NVLTileEntityInventory ){
            ((NVLTileEntityInventory) tileEntity).dropItems(pos);
        }
        super.func_180663_b(worldIn,pos,state);
    }
}
