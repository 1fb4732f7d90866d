/*
 * Decides which blocks the free camera may pass through and clamps a proposed camera move against
 * them. resolveMovement tests the destination one axis at a time, in x, y, z order, against
 * isPassable. Any axis whose block is not passable keeps its old coordinate, so the camera slides
 * along walls instead of stopping dead.
 */
package com.privavan.feature.freecam;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class FreecamCollisionHelper {

    /**
     * Block tag keys in the minecraft namespace; membership in any one of them makes a block
     * passable.
     */
    private static final TagKey<Block> STAIRS = TagKey.create(Registries.BLOCK, Identifier.parse("minecraft:stairs"));
    private static final TagKey<Block> SLABS = TagKey.create(Registries.BLOCK, Identifier.parse("minecraft:slabs"));
    private static final TagKey<Block> DOORS = TagKey.create(Registries.BLOCK, Identifier.parse("minecraft:doors"));
    private static final TagKey<Block> TRAPDOORS = TagKey.create(Registries.BLOCK, Identifier.parse("minecraft:trapdoors"));
    private static final TagKey<Block> FENCES = TagKey.create(Registries.BLOCK, Identifier.parse("minecraft:fences"));
    private static final TagKey<Block> FENCE_GATES = TagKey.create(Registries.BLOCK, Identifier.parse("minecraft:fence_gates"));
    private static final TagKey<Block> WALLS = TagKey.create(Registries.BLOCK, Identifier.parse("minecraft:walls"));

    private FreecamCollisionHelper() {}

    /** Air, the tagged block groups and brick, plank, button and pressure plate blocks let the camera through. */
    public static boolean isPassable(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) return true;

        Block block = state.getBlock();

        if (state.is(STAIRS) || state.is(SLABS) || state.is(DOORS)
                || state.is(TRAPDOORS) || state.is(FENCES)
                || state.is(FENCE_GATES) || state.is(WALLS)) {
            return true;
        }

        // Name-based check on the registry path, the part after the namespace, so any block whose
        // id ends in a listed suffix such as "_planks" passes, whatever its namespace.
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        String path = id.getPath();

        if (path.endsWith("_bricks") || path.equals("bricks") ||
            path.endsWith("_planks") ||
            path.endsWith("_button") ||
            path.endsWith("_pressure_plate")) {
            return true;
        }

        return false;
    }

    public static Vec3 resolveMovement(Vec3 from, Vec3 to) {
        ClientLevel level = Minecraft.getInstance().level;
        // With no loaded level there is nothing to test against, so the requested target is
        // returned unchanged.
        if (level == null) return to;

        double x = to.x;
        double y = to.y;
        double z = to.z;

        // Each axis is checked on its own so blocked movement slides along the other axes
        if (!isPassable(level, BlockPos.containing(x, from.y, from.z))) x = from.x;
        // The y test uses the already-resolved x, so if x was reverted, y is checked in the
        // original column.
        if (!isPassable(level, BlockPos.containing(x, y, from.z))) y = from.y;
        // Example: from (0, 64, 0) to (1.5, 64, 0.5) with a solid block at x=1 reverts x to 0; z
        // still moves to 0.5 if block (0, 64, 0) is passable.
        if (!isPassable(level, BlockPos.containing(x, y, z))) z = from.z;

        return new Vec3(x, y, z);
    }
}
