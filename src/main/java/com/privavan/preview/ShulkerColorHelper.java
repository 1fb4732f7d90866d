/*
 * Looks up an RGB frame color for an item, with one entry for each of the sixteen dyed shulker box
 * items and a fixed fallback for every other item. The static block fills the map once, and the
 * only read after that is the lookup.
 */
package com.privavan.preview;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class ShulkerColorHelper {

    /**
     * Values are 0xRRGGBB with no alpha byte, so the top eight bits of every stored int are zero.
     */
    private static final Map<Item, Integer> COLORS = new HashMap<>();

    // Used for any item without a dyed shulker box entry
    private static final int DEFAULT_COLOR = 0xB89B7A;

    static {
        COLORS.put(Items.WHITE_SHULKER_BOX,       0xFFFFFF);
        COLORS.put(Items.ORANGE_SHULKER_BOX,      0xF9801D);
        COLORS.put(Items.MAGENTA_SHULKER_BOX,     0xC74EBD);
        COLORS.put(Items.LIGHT_BLUE_SHULKER_BOX,  0x3AB3DA);
        COLORS.put(Items.YELLOW_SHULKER_BOX,      0xFED83D);
        COLORS.put(Items.LIME_SHULKER_BOX,        0x80C71F);
        COLORS.put(Items.PINK_SHULKER_BOX,        0xF38BAA);
        COLORS.put(Items.GRAY_SHULKER_BOX,        0x474F52);
        COLORS.put(Items.LIGHT_GRAY_SHULKER_BOX,  0x9D9D97);
        COLORS.put(Items.CYAN_SHULKER_BOX,        0x169C9C);
        COLORS.put(Items.PURPLE_SHULKER_BOX,      0x8932B8);
        COLORS.put(Items.BLUE_SHULKER_BOX,        0x3C44AA);
        COLORS.put(Items.BROWN_SHULKER_BOX,       0x835432);
        COLORS.put(Items.GREEN_SHULKER_BOX,       0x5E7C16);
        COLORS.put(Items.RED_SHULKER_BOX,         0xB02E26);
        COLORS.put(Items.BLACK_SHULKER_BOX,       0x1D1D21);
    }

    private ShulkerColorHelper() {}

    /**
     * Items.RED_SHULKER_BOX yields 0xB02E26, while an unmapped item such as Items.SHULKER_BOX, or
     * null, yields DEFAULT_COLOR.
     */
    public static int getFrameColor(Item item) {
        return COLORS.getOrDefault(item, DEFAULT_COLOR);
    }
}
