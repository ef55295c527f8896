// Stand-in for Forge 1.12: opens a mod's GUI.
package net.minecraftforge.fml.common.network;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public enum NetworkRegistry {
    INSTANCE;

    public final Map<Object, IGuiHandler> handlers = new LinkedHashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) { handlers.put(mod, handler); }

    /**
     * Once the server container is stored on the player, this calls itself again with the
     * Minecraft instance's player and world, opening the screen in-process where Forge sends a
     * packet.
     */
    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        Minecraft mc = Minecraft.func_71410_x();
        if (world.field_72995_K) {
            mc.func_147108_a((GuiScreen) handlers.get(mod).getClientGuiElement(id, player, world, x, y, z));
            return;
        }
        Container c = (Container) handlers.get(mod).getServerGuiElement(id, player, world, x, y, z);
        if (c != null) {
            player.field_71070_bA = c;
            openGui(mc.field_71439_g, mod, id, mc.field_71441_e, x, y, z);
        }
    }
}
