// Stand-in for Minecraft 1.12.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity implements ICommandSender {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;
    public final List<String> chat = new ArrayList<>();

    public EntityPlayer(World world) { super(world); }

    /**
     * Messages are only collected as plain text here; Minecraft's server player sends them to its
     * client.
     */
    @Override public void func_145747_a(ITextComponent component) { chat.add(component.func_150260_c()); }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }
}
