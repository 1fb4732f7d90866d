// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
    private final List<ItemStack> items;

    private ItemContainerContents(List<ItemStack> items) {
        this.items = List.copyOf(items);
    }

    public static ItemContainerContents fromItems(List<ItemStack> items) {
        return new ItemContainerContents(items);
    }

    public void copyInto(NonNullList<ItemStack> list) {
        for (int i = 0; i < list.size(); i++) {
            // Shares the stacks, while Minecraft's copyInto places copies.
            list.set(i, i < items.size() ? items.get(i) : ItemStack.EMPTY);
        }
    }
}
