// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Air everywhere but where a block was set. */
public class Level {
    private static final BlockState AIR = new BlockState(BuiltInRegistries.BLOCK.register(Identifier.parse("air"), new Block(Set.of())));
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Ignores flags and always gives true, while Minecraft's returns false when nothing
        // changes.
        blocks.put(pos, state);
        return true;
    }
}
