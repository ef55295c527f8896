// Stand-in for Minecraft 1.12.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    /**
     * The world is dropped here; Minecraft's Entity keeps it.
     */
    public Entity(World world) {
    }
}
