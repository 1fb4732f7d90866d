// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item ARROW = register("arrow", new ArrowItem());
    public static final Item SPECTRAL_ARROW = register("spectral_arrow", new ArrowItem());
    public static final Item TIPPED_ARROW = register("tipped_arrow", new ArrowItem());
    /**
     * Plain ProjectileWeaponItem here, while in Minecraft these are BowItem and CrossbowItem.
     */
    public static final Item BOW = register("bow", new ProjectileWeaponItem());
    public static final Item CROSSBOW = register("crossbow", new ProjectileWeaponItem());
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying");
    /**
     * Plain Items here, while Minecraft's shulker boxes are block items.
     */
    public static final Item WHITE_SHULKER_BOX = register("white_shulker_box");
    public static final Item ORANGE_SHULKER_BOX = register("orange_shulker_box");
    public static final Item MAGENTA_SHULKER_BOX = register("magenta_shulker_box");
    public static final Item LIGHT_BLUE_SHULKER_BOX = register("light_blue_shulker_box");
    public static final Item YELLOW_SHULKER_BOX = register("yellow_shulker_box");
    public static final Item LIME_SHULKER_BOX = register("lime_shulker_box");
    public static final Item PINK_SHULKER_BOX = register("pink_shulker_box");
    public static final Item GRAY_SHULKER_BOX = register("gray_shulker_box");
    public static final Item LIGHT_GRAY_SHULKER_BOX = register("light_gray_shulker_box");
    public static final Item CYAN_SHULKER_BOX = register("cyan_shulker_box");
    public static final Item PURPLE_SHULKER_BOX = register("purple_shulker_box");
    public static final Item BLUE_SHULKER_BOX = register("blue_shulker_box");
    public static final Item BROWN_SHULKER_BOX = register("brown_shulker_box");
    public static final Item GREEN_SHULKER_BOX = register("green_shulker_box");
    public static final Item RED_SHULKER_BOX = register("red_shulker_box");
    public static final Item BLACK_SHULKER_BOX = register("black_shulker_box");

    /** Items the game doesn't list here, such as minecraft:diamond_sword, are made on first use. */
    public static Item byId(String id) {
        // Unknown ids register a new plain Item, while Minecraft's item registry is frozen and
        // gives air for them.
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
        return item != null ? item : register(id);
    }

    private static Item register(String id) {
        return register(id, new Item());
    }

    private static Item register(String id, Item item) {
        return BuiltInRegistries.ITEM.register(Identifier.parse(id), item);
    }
}
