/*
 * Tracks per-slot damage to start a blink warning when an item at critical durability appears in a
 * slot or takes more damage. update is fed each slot's stack, tick counts the blink down, and
 * isBlinkingNow derives on or off from the elapsed ticks. Slots are identified by string keys that
 * the caller chooses.
 */
package com.privavan.hud;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public final class DurabilityWarningTracker {

    private static final int BLINK_SEGMENT_TICKS = 3;
    private static final int BLINK_COUNT = 3;
    /**
     * 3 × 3 × 2 = 18 ticks: three on phases and three off phases.
     */
    private static final int TOTAL_BLINK_TICKS = BLINK_SEGMENT_TICKS * BLINK_COUNT * 2;

    private final Map<String, Integer> lastDamage = new HashMap<>();
    private final Map<String, Integer> blinkTicksRemaining = new HashMap<>();

    public void update(String slotKey, ItemStack stack) {
        if (stack.isEmpty() || !stack.isDamageableItem()) {
            // Clearing both maps means a damageable item placed in this slot later counts as newly
            // appeared.
            lastDamage.remove(slotKey);
            blinkTicksRemaining.remove(slotKey);
            return;
        }

        int percent = DurabilityColorHelper.getDurabilityPercent(stack);
        int currentDamage = stack.getDamageValue();
        Integer previousDamage = lastDamage.get(slotKey);

        boolean isCriticalNow = DurabilityColorHelper.isCritical(percent);

        // Restart the blink when a critical item takes damage or first appears in the slot
        if (previousDamage != null && isCriticalNow && currentDamage > previousDamage) {
            blinkTicksRemaining.put(slotKey, TOTAL_BLINK_TICKS);
        } else if (previousDamage == null && isCriticalNow) {
            blinkTicksRemaining.put(slotKey, TOTAL_BLINK_TICKS);
        } else if (!isCriticalNow) {
            blinkTicksRemaining.remove(slotKey);
        }

        lastDamage.put(slotKey, currentDamage);
    }

    /** Called once per client tick, so the countdown runs in ticks and not in drawn frames. */
    public void tick() {
        // Countdowns stop at 0 and stay in the map until the item leaves critical or the slot
        // empties.
        blinkTicksRemaining.replaceAll((slotKey, remaining) -> Math.max(remaining - 1, 0));
    }

    public boolean isBlinkingNow(String slotKey) {
        Integer remaining = blinkTicksRemaining.get(slotKey);
        if (remaining == null || remaining <= 0) return false;
        int elapsed = TOTAL_BLINK_TICKS - remaining;
        int segment = elapsed / BLINK_SEGMENT_TICKS;
        // Even segments are on: with 18 ticks remaining, elapsed is 0, segment 0, so on; with 14
        // remaining, elapsed is 4, segment 1, so off.
        return segment % 2 == 0;
    }
}
