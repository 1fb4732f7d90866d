/*
 * Summarises the arrows in a player inventory for the HUD. One pass totals every ArrowItem stack
 * by item type and keeps the first stack seen of each type, then a stack is picked to represent
 * them.
 */
package com.privavan.hud;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class ArrowTypeHelper {

    /**
     * representativeStack is an inventory stack or a fresh plain arrow; totalCount sums every
     * arrow type.
     */
    public record ArrowDisplay(ItemStack representativeStack, int totalCount) {}

    private ArrowTypeHelper() {}

    /** Normal arrows are shown whenever present, otherwise the most plentiful special arrow type. */
    public static ArrowDisplay calculate(Inventory inventory) {
        int totalCount = 0;
        int normalArrowCount = 0;
        ItemStack bestSpecialStack = ItemStack.EMPTY;
        int bestSpecialCount = 0;

        Map<Item, Integer> countsByItem = new HashMap<>();
        Map<Item, ItemStack> sampleByItem = new HashMap<>();

        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.isEmpty()) continue;
            if (!(stack.getItem() instanceof ArrowItem)) continue;

            totalCount += stack.getCount();
            countsByItem.merge(stack.getItem(), stack.getCount(), Integer::sum);
            // Only the first stack of each item is kept, so the sample for tipped arrows shows
            // that first stack even if later stacks differ.
            sampleByItem.putIfAbsent(stack.getItem(), stack);

            if (stack.is(Items.ARROW)) {
                normalArrowCount += stack.getCount();
            }
        }
        // Returns null rather than an empty record when no arrows are present, so callers must
        // check for it.
        if (totalCount == 0) return null;

        if (normalArrowCount > 0) {
            ItemStack normal = sampleByItem.getOrDefault(Items.ARROW, new ItemStack(Items.ARROW));
            return new ArrowDisplay(normal, totalCount);
        }
        // Strict greater-than keeps the first maximum found; a tie, such as 16 spectral and 16
        // tipped arrows, falls to HashMap iteration order.
        for (var entry : countsByItem.entrySet()) {
            if (entry.getValue() > bestSpecialCount) {
                bestSpecialCount = entry.getValue();
                bestSpecialStack = sampleByItem.get(entry.getKey());
            }
        }
        return new ArrowDisplay(bestSpecialStack, totalCount);
    }
}
