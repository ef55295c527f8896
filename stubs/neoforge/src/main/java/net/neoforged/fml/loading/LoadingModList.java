// Stand-in for FML's LoadingModList: the mods found, in loading order.
package net.neoforged.fml.loading;

import java.util.List;

import net.neoforged.fml.loading.moddiscovery.ModInfo;

public class LoadingModList {
    private final List<ModInfo> mods;

    public LoadingModList(List<ModInfo> mods) {
        this.mods = mods;
    }

    public List<ModInfo> getMods() {
        return mods;
    }
}
