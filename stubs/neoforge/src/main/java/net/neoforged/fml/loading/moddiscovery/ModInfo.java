// Stand-in for FML's ModInfo.
package net.neoforged.fml.loading.moddiscovery;

/**
 * Holds only the id; FML's ModInfo is read from the mod's metadata with name, version and
 * dependencies.
 */
public class ModInfo {
    private final String modId;

    public ModInfo(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
