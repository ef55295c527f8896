// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return TAG_LIST; }

    public CompoundTag getCompound(int i) {
        // Negative i throws, unlike Minecraft.
        return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }
}
