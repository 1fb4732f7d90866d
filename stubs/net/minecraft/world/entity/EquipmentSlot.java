// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    FEET(36), LEGS(37), CHEST(38), HEAD(39), OFFHAND(40);

    public final int index;

    EquipmentSlot(int index) {
        this.index = index;
    }
}
