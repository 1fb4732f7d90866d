/*
 * Converts an item's damage into a remaining-durability percentage, then maps that to a green,
 * yellow or red text colour and a critical flag.
 */
package com.privavan.hud;

import net.minecraft.world.item.ItemStack;

public final class DurabilityColorHelper {

    public static final int COLOR_GREEN = 0x55FF55;
    public static final int COLOR_YELLOW = 0xFFFF55;
    public static final int COLOR_RED = 0xFF5555;

    private DurabilityColorHelper() {}

    public static int getDurabilityPercent(ItemStack stack) {
        if (!stack.isDamageableItem()) {
            return 100;
        }
        int max = stack.getMaxDamage();
        int current = max - stack.getDamageValue();
        if (max <= 0) return 100;
        // Rounded remaining share: max 250 with 240 damage gives round(4.0) = 4.
        return Math.round((float) current / max * 100);
    }

    public static int getColorForPercent(int percent) {
        // Above 50 is green, 11 to 50 is yellow, and 10 or below is red.
        if (percent > 50) return COLOR_GREEN;
        if (percent >= 11) return COLOR_YELLOW;
        return COLOR_RED;
    }

    public static boolean isCritical(int percent) {
        // Critical at 2 percent or less.
        return percent <= 2;
    }
}
