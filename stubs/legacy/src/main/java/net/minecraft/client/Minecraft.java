// Stand-in for Minecraft 1.12.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final RenderItem field_175621_X = new RenderItem();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public RenderItem func_175599_af() { return field_175621_X; }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        // Every screen gets a fixed 427 by 240 here; Minecraft sizes it from the scaled window.
        if (screen != null) screen.func_146280_a(this, 427, 240);
    }
}
