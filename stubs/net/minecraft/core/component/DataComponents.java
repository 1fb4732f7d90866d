// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.core.component;

import net.minecraft.world.item.component.ItemContainerContents;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
    /**
     * A Boolean flag here, while Minecraft's tool component holds a Tool record.
     */
    public static final DataComponentType<Boolean> TOOL = new DataComponentType<>();
    public static final DataComponentType<Boolean> WEAPON = new DataComponentType<>();
    public static final DataComponentType<ItemContainerContents> CONTAINER = new DataComponentType<>();
}
