package com.privavan.preview;

import com.privavan.mixin.AbstractContainerScreenAccessor;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

/**
 * Shows the contents of a hovered shulker box beside the mouse in container screens.
 */
public final class ShulkerBoxPreview {
    private static final int SLOT_COUNT = 27;
    private static final int COLUMNS = 9;
    private static final int SLOT_SIZE = 18;
    private static final int PADDING = 4;

    private ShulkerBoxPreview() {}

    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof AbstractContainerScreen) {
                ScreenEvents.afterExtract(screen).register(ShulkerBoxPreview::render);
            }
        });
    }

    private static void render(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta) {
        Slot slot = ((AbstractContainerScreenAccessor) screen).privavan$getHoveredSlot();
        if (slot == null) return;
        ItemStack box = slot.getItem();
        ItemContainerContents contents = box.get(DataComponents.CONTAINER);
        if (contents == null || !BuiltInRegistries.ITEM.getKey(box.getItem()).getPath().endsWith("shulker_box")) return;

        NonNullList<ItemStack> items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
        contents.copyInto(items);
        // An empty box shows nothing.
        if (items.stream().allMatch(ItemStack::isEmpty)) return;

        // The frame sits right of the mouse, its top level with it.
        int x = mouseX + 8;
        int y = mouseY;
        int width = COLUMNS * SLOT_SIZE + PADDING * 2;
        int height = SLOT_COUNT / COLUMNS * SLOT_SIZE + PADDING * 2;
        graphics.fill(x, y, x + width, y + height, 0xFF000000 | ShulkerColorHelper.getFrameColor(box.getItem()));

        Font font = Minecraft.getInstance().font;
        for (int i = 0; i < SLOT_COUNT; i++) {
            ItemStack stack = items.get(i);
            if (stack.isEmpty()) continue;
            int itemX = x + PADDING + 1 + (i % COLUMNS) * SLOT_SIZE;
            int itemY = y + PADDING + 1 + (i / COLUMNS) * SLOT_SIZE;
            graphics.item(stack, itemX, itemY);
            if (stack.getCount() > 1) {
                // The count sits in the slot's lower right corner, as in the inventory.
                String count = String.valueOf(stack.getCount());
                graphics.text(font, count, itemX + 17 - font.width(count), itemY + 9, 0xFFFFFFFF, true);
            }
        }
    }
}
