package hu.tornetia.nvluniversalhelp.common.dataclasses;

import java.util.ArrayList;

/**
 * The recipes of one mod, one NVLRecipeItem per output.
 */
public class NVLRecipeStore {
    public String MODName;
    public ArrayList<NVLRecipeItem> recipes = new ArrayList<NVLRecipeItem>();

    public NVLRecipeStore(String modName) {
        MODName = modName;
    }
}
