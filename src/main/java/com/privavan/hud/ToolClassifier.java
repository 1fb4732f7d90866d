package com.privavan.hud;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;

public final class ToolClassifier {

    private ToolClassifier() {}

    /** Tools and weapons carry the TOOL or WEAPON component; bows and crossbows are projectile weapons. */
    public static boolean isToolOrWeapon(ItemStack stack) {
        if (stack.isEmpty()) return false;
        return stack.has(DataComponents.TOOL) || stack.has(DataComponents.WEAPON)
                || stack.getItem() instanceof ProjectileWeaponItem;
    }
}
