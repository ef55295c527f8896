// Stand-in for Forge's IForgeServerPlayer: the server player's menu opening with a block position for the client.
package net.minecraftforge.common.extensions;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;

public interface IForgeServerPlayer {
    OptionalInt openMenu(MenuProvider menuProvider, BlockPos pos);
}
