// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    /**
     * Index is the inventory slot, unlike Minecraft's menu index.
     */
    public final int index;

    public Slot(Inventory container, int index) {
        this.container = container;
        this.index = index;
    }

    public ItemStack getItem() {
        return container.getItem(index);
    }
}
