// Stand-in for Minecraft 1.12: binds textures, reporting any no resource holds.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Set<ResourceLocation> reported = new HashSet<>();

    /**
     * Binds nothing here; Minecraft loads the texture and binds it.
     */
    public void func_110577_a(ResourceLocation texture) {
        String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
        if (getClass().getClassLoader().getResource(path) == null && reported.add(texture))
            System.out.println("[stand-in] missing texture: " + path);
    }
}
