/*
 * Load creates the help block and appends it to the static NVLBlockList. The registry-event
 * methods then walk that list to register each block and, where the block asks for it, its item
 * block. registerBlockRenderer binds an inventory model to each entry. Load must run before the
 * events fire, or the list is empty and nothing is registered. A creative tab is assigned only
 * when one is passed, the effective side is the client and the block opts in.
 */
package hu.tornetia.nvluniversalhelp.registries;

import hu.tornetia.nvluniversalhelp.blocks.NVLBlockUniversalHelp;
import hu.tornetia.nvluniversalhelp.common.NVLBaseClass;
import hu.tornetia.nvluniversalhelp.common.NVLBlock;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLBlockRegistry extends NVLBaseClass {
    /**
     * Shared by all three static methods; calling Load twice appends a second block instance.
     */
    public static ArrayList<NVLBlock> NVLBlockList = new ArrayList<NVLBlock>();

    public static NVLBlockUniversalHelp NVLBlockHelp;

    public void Load() {
        NVLBlockHelp = new NVLBlockUniversalHelp();
        NVLBlockList.add(NVLBlockHelp);
    }

    public static void registerBlocks(RegistryEvent.Register<Block> event, CreativeTabs ct) {
        for (NVLBlock b : NVLBlockRegistry.NVLBlockList) {
            if (ct != null) {
                // The tab is set only on the effective client side; the block is registered on
                // both sides regardless.
                if (FMLCommonHandler.instance().getEffectiveSide().isClient())
                    if (b.getRegisterCreativeTab())
                        b.func_149647_a(ct);
            }
            event.getRegistry().register(b);
        }
    }

    public static void registerItemBlocks(RegistryEvent.Register<Item> event, CreativeTabs ct) {
        for (NVLBlock b : NVLBlockRegistry.NVLBlockList) {
            // Blocks that opt out get no item block; for those that opt in, myItemBlock must
            // already be built before it is registered.
            if (b.getRegisterItemBlock()) {
                ItemBlock ib = b.myItemBlock;
                if (ct != null) {
                    if (FMLCommonHandler.instance().getEffectiveSide().isClient())
                        if (b.getRegisterCreativeTab())
                            ib.func_77637_a(ct);
                }
                event.getRegistry().register(ib);
            }
        }
    }

    public static void registerBlockRenderer() {
        // Reaches the Minecraft client instance, so it must only be called on the client.
        ItemModelMesher modelMesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();

        for (int i = 0; i < NVLBlockList.size(); i++)
            modelMesher.func_178086_a(Item.func_150898_a(NVLBlockList.get(i)),
                    0,
                    new ModelResourceLocation(nvlLogger.getModID() + ":" + NVLBlockList.get(i).getMyName(), "inventory"));
    }
}
