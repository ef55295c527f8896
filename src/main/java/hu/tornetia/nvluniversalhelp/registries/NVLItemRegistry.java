/*
 * Mirrors the block registry for items: Load fills the static NVLItemList with the logo item,
 * registerItems registers each item during the item registry event, and registerItemRenderer binds
 * inventory models. Load must run first or nothing is registered. Creative tabs are assigned only
 * when one is passed, on the effective client side, and when the item opts in.
 */
package hu.tornetia.nvluniversalhelp.registries;

import hu.tornetia.nvluniversalhelp.common.NVLBaseClass;
import hu.tornetia.nvluniversalhelp.common.NVLItem;
import hu.tornetia.nvluniversalhelp.items.NVLItemLogo;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class NVLItemRegistry extends NVLBaseClass {
    /**
     * Appended to by Load and read by both static methods.
     */
    public static ArrayList<NVLItem> NVLItemList = new ArrayList<NVLItem>();

    public static NVLItemLogo NVLItemLogo;

    public void Load() {
        NVLItemLogo = new NVLItemLogo();
        NVLItemList.add(NVLItemLogo);
    }

    public static void registerItems(RegistryEvent.Register<Item> event, CreativeTabs ct) {
        for (NVLItem i : NVLItemRegistry.NVLItemList) {
            if (ct != null) {
                if (FMLCommonHandler.instance().getEffectiveSide().isClient())
                    if (i.getRegisterCreativeTab())
                        i.func_77637_a(ct);
            }
            event.getRegistry().register(i);
        }
    }

    public static void registerItemRenderer() {
        // Reaches the Minecraft client instance, so it must only be called on the client.
        ItemModelMesher modelMesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();

        for (int i = 0; i < NVLItemList.size(); i++)
            modelMesher.func_178086_a(NVLItemList.get(i),
                    0,
                    new ModelResourceLocation(nvlLogger.getModID() + ":" + NVLItemList.get(i).getMyName(), "inventory"));
    }
}
