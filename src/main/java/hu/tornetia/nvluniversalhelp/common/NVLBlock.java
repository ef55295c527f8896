/*
 * Abstract base block that creates its own NVLItemBlock and applies default settings in the
 * constructor. It also keeps a name and three flags for item-block registration, creative tab and
 * help display, all defaulting to true.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public abstract class NVLBlock extends Block implements NVLInterfaceLogger {

    public NVLItemBlock myItemBlock;
    private boolean regItemBlock = true;
    private boolean regCreativeTab = true;
    private boolean displayHelp = true;

    private String myName = "";

    public NVLBlock(Material mat){
        super(mat);
        // Created in the constructor, so a setName call from a subclass constructor can give the
        // item block the same registry name.
        myItemBlock = new NVLItemBlock(this);
        func_149711_c(2.0F);
        func_149752_b(10.0F);
        setHarvestLevel("pickaxe",0);
    }

    /**
     * Applies one name to the block's func_149663_c, to the block's registry name and to the item
     * block's registry name, and keeps it for getMyName. Until this is called, getMyName returns
     * the initial empty value.
     */
    protected void setName(String name){
        this.func_149663_c(name);
        this.setRegistryName(name);
        myItemBlock.setRegistryName(name);
        myName = name;
    }

    public String getMyName(){ return this.myName; }

    public void setRegisterItemBlock(boolean newState){
        regItemBlock = newState;
    }
    public boolean getRegisterItemBlock(){
        return regItemBlock;
    }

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

}
