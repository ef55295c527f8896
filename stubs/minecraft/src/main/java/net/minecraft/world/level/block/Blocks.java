// Stand-in for Minecraft's Blocks: the few vanilla blocks used.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block QUARTZ_BLOCK = register("quartz_block");

    private static Block register(String name) {
        // Every block gets default properties here, unlike Minecraft, where each block sets its
        // own strength and collision.
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.parse(name), new Block(BlockBehaviour.Properties.of()));
    }
}
