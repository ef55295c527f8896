// Stand-in for Minecraft's ContainerLevelAccess: a level and a position.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    static ContainerLevelAccess create(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            public <T> T evaluate(BiFunction<Level, BlockPos, T> f, T fallback) { return f.apply(level, pos); }
        };
    }

    <T> T evaluate(BiFunction<Level, BlockPos, T> f, T fallback);
}
