// Stand-in for Minecraft's CraftingInput: the grid a crafting recipe matches.
package net.minecraft.world.item.crafting;

public class CraftingInput {
}
