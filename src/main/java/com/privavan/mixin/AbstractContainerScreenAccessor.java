package com.privavan.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * 暴露 AbstractContainerScreen 的 hoveredSlot 字段。
 * hoveredSlot 是字段，不是方法，通过 Accessor 提升为访问器方法。
 */
@Mixin(AbstractContainerScreen.class)
public interface AbstractContainerScreenAccessor {
    /**
     * Mixin generates this getter for the field. The prefix keeps it from clashing with methods
     * added by other mods.
     */
    @Accessor("hoveredSlot")
    Slot privavan$getHoveredSlot();
}
