// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private final int count;
    /**
     * Starts empty, while Minecraft stacks inherit their item's default components.
     */
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean is(Item other) {
        return item == other;
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    public boolean isDamageableItem() {
        // Checks only max damage, while Minecraft also needs a damage value and no unbreakable
        // component.
        return has(DataComponents.MAX_DAMAGE);
    }

    public int getMaxDamage() {
        return has(DataComponents.MAX_DAMAGE) ? get(DataComponents.MAX_DAMAGE) : 0;
    }

    public int getDamageValue() {
        return has(DataComponents.DAMAGE) ? get(DataComponents.DAMAGE) : 0;
    }
}
