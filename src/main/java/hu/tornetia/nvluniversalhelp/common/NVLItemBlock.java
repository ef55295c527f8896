/*
 * Item form of an NVL block, created by NVLBlock's constructor, with the same tooltip as NVLItem.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class NVLItemBlock extends ItemBlock implements NVLInterfaceLogger{

    public NVLItemBlock(Block block){
        super(block);
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
            // Every stack gets this one line, with the §2 formatting code before the "name" text.
            tooltip.add("§2" + getLocalTextNoClass("name"));
    }

}
