// Stand-in for Forge 1.12.
package net.minecraftforge.fml.common;

public interface ModContainer {
    String getModId();

    Object getMod();
}
