// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.level.block.state;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean isAir() {
        // Only the path air counts, while Minecraft also counts cave_air and void_air.
        return BuiltInRegistries.BLOCK.getKey(block).getPath().equals("air");
    }

    public boolean is(TagKey<Block> tag) {
        return block.tags.contains(tag.location());
    }
}
