// Stand-in for Forge 1.12.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    public Side effectiveSide = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }

    public Side getSide() { return Side.CLIENT; }

    /**
     * Forge works this out from the current thread instead of reading a field.
     */
    public Side getEffectiveSide() { return effectiveSide; }
}
