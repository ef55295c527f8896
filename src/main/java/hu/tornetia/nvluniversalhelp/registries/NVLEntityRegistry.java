/*
 * Load registers the help block entity class with the game registry, keyed by its simple class
 * name.
 */
package hu.tornetia.nvluniversalhelp.registries;

import hu.tornetia.nvluniversalhelp.common.NVLBaseClass;
import hu.tornetia.nvluniversalhelp.entities.NVLEntityUniversalHelp;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NVLEntityRegistry extends NVLBaseClass {
    public void Load() {
        register(NVLEntityUniversalHelp.class);
    }

    private void register(Class<? extends TileEntity> c) {
        // The key is the simple class name, so two classes sharing that name would collide.
        GameRegistry.registerTileEntity(c, c.getSimpleName());
    }
}
