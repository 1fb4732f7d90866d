// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.resources.Identifier;

public class Block {
    /**
     * Minecraft keeps block tags on registry holders, not blocks.
     */
    public final Set<Identifier> tags;

    public Block(Set<Identifier> tags) {
        this.tags = tags;
    }
}
