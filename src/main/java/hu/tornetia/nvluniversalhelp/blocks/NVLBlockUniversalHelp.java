/*
 * Defines a block that owns an NVLEntityUniversalHelp tile entity, opens GUI 0 of the mod on
 * interaction, and builds a shared index of recipes. fillRecipes rebuilds the static recipes list.
 * It creates one NVLRecipeStore per active mod whose id starts with "nvl", and each store holds
 * NVLRecipeItem entries that group registered recipes by output stack. The index lives in a static
 * field, so every instance and every reader shares one list, and each call replaces its contents
 * in place.
 */
package hu.tornetia.nvluniversalhelp.blocks;

import hu.tornetia.nvluniversalhelp.NVLUniversalHelp;
import hu.tornetia.nvluniversalhelp.common.NVLBlockEntity;
import hu.tornetia.nvluniversalhelp.common.dataclasses.NVLRecipeItem;
import hu.tornetia.nvluniversalhelp.common.dataclasses.NVLRecipeStore;
import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvluniversalhelp.entities.NVLEntityUniversalHelp;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class NVLBlockUniversalHelp extends NVLBlockEntity {

    /**
     * Static and mutable: fillRecipes clears it and refills it in place, so any reference held
     * elsewhere sees the new contents rather than a new list.
     */
    public static ArrayList<NVLRecipeStore> recipes = new ArrayList<NVLRecipeStore>();

    public NVLBlockUniversalHelp(){
        super(Material.field_151592_s);
        this.func_149711_c(1.0F);
        this.setName("NVLUniversalHelpCube");
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        TileEntity te = worldIn.func_175625_s(pos);
        // The GUI is opened only when the tile at pos is an NVLEntityUniversalHelp, but true is
        // returned either way.
        if( te != null && te instanceof NVLEntityUniversalHelp ){
            playerIn.openGui(NVLUniversalHelp.instance,0,worldIn,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p());
        }
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new NVLEntityUniversalHelp();
    }

    public void fillRecipes(){
        recipes.clear();
        // Stores are created only for mods whose id begins with "nvl"; recipes whose output
        // belongs to any other mod find no store below and are dropped.
        List<ModContainer> modList = Loader.instance().getActiveModList();
        for(int i=0; i<modList.size(); i++){
            if( modList.get(i).getModId().startsWith("nvl") ){
                recipes.add(new NVLRecipeStore(modList.get(i).getModId()));
            }
        }

        List<IRecipe> tmplist = ForgeRegistries.RECIPES.getValues();
        if( tmplist != null ) {
            for (int i = 0; i < tmplist.size(); i++) {
                IRecipe tmpr = tmplist.get(i);
                // Recipes with an empty output are skipped before the output item's registry
                // location is looked up.
                if( !NVLModuleItemStackHelper.isEmpty(tmpr.func_77571_b())){
                    ResourceLocation r = Item.field_150901_e.func_177774_c(tmpr.func_77571_b().func_77973_b());
                    // check which collection this recipe belongs to
                    int sidx = -1;
                    // Linear search that stops at the first store whose MODName equals the value
                    // func_110624_b gives for the output item's location; sidx stays -1 when no
                    // store matches.
                    for(int idx=0; idx<recipes.size() && sidx==-1; idx++){
                        if( r.func_110624_b().equals(recipes.get(idx).MODName) )
                            sidx = idx;
                    }
                    if( sidx > -1) {
                        NVLRecipeStore tmpstore = recipes.get(sidx);
                        // check if this output item is in category already
                        int itmidx = -1;
                        for(int idx=0; idx<tmpstore.recipes.size() && itmidx==-1; idx++){
                            // Outputs are grouped by CompareStacksWithAmount. For example, two
                            // recipes whose output stacks it judges equal end in one NVLRecipeItem
                            // holding both recipes, while an unequal stack starts a new entry.
                            if( NVLModuleItemStackHelper.CompareStacksWithAmount(tmpstore.recipes.get(idx).getTarget(),tmpr.func_77571_b())){
                                itmidx = idx;
                            }
                        }
                        // if it is not yet added create a NVLRecipeItem and add to the ArrayList
                        if( itmidx == -1){
                            tmpstore.recipes.add(new NVLRecipeItem(tmpr.func_77571_b()));
                            // The new entry was appended last, so its index is the size minus one.
                            itmidx = tmpstore.recipes.size() - 1;
                        }
                        // add the recipe to NVLRecipeItem
                        tmpstore.recipes.get(itmidx).addRecipe(tmpr);
                    }
                }
            }
        }
    }
}
