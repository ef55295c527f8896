// Stand-in for Forge 1.12 ModContainer.
package net.minecraftforge.fml.common;

public interface ModContainer {
    String getModId();

    Object getMod();
}
