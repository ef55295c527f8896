// Stand-in for Forge's ModInfo: one mod's metadata.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModInfo {
    private final String modId;

    public ModInfo(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
