/*
 * Abstract base item holding a name, set through setItemName as both its func_77655_b name and its
 * registry name. It also has two flags that default to true and a one-line tooltip.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class NVLItem extends Item implements NVLInterfaceLogger {

    private String itemName = "";
    private boolean regCreativeTab = true;
    private boolean displayHelp = true;

    protected void setItemName(String newItemName){
        this.itemName = newItemName;
        this.func_77655_b(itemName);
        this.setRegistryName(itemName);
    }

    public String getMyName(){ return this.itemName; }

    public void setRegisterCreativeTab(boolean newState){
        regCreativeTab = newState;
    }
    public boolean getRegisterCreativeTab(){
        return regCreativeTab;
    }

    public void setDisplayHelp(boolean state){
        displayHelp = state;
    }
    public boolean getDisplayHelp(){ return displayHelp; }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
        // Adds a single line for every stack: the "name" text from getLocalTextNoClass behind the
        // §2 formatting code.
        tooltip.add("§2" + getLocalTextNoClass("name"));
    }

}
