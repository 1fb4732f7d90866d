/*
 * Draws a durability and ammo HUD around the vanilla hotbar. The four armor pieces are split
 * across both sides, the held tool or weapon sits above the left pair, an arrow count sits above
 * the right pair, and a totem count sits beside the boots. render() runs once per frame: it reads
 * the config, works out the hotbar edges and calls each enabled section. Durability icons feed one
 * shared warning tracker keyed by slot name. register() hooks that tracker into the client tick,
 * and it only blinks once register() has run. The arrow and totem sections share one cache that
 * refreshes every 20 player ticks.
 */
package com.privavan.hud;

import com.privavan.config.ConfigManager;
import com.privavan.config.ModConfig;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class ModHud {
    /**
     * A single tracker serves every slot key and lives for the whole session, so it can hold
     * per-slot state between frames.
     */
    private static final DurabilityWarningTracker WARNING_TRACKER = new DurabilityWarningTracker();
    /** 物品图标大小（原版物品固定 16×16） */
    private static final int ICON_SIZE = 16;

    /** 图标与热键栏边缘之间的间距 */
    private static final int ICON_GAP = 2;

    /** 原版底部热键栏宽度 */
    private static final int HOTBAR_WIDTH = 182;

    /** 每 20 tick（约 1 秒）更新缓存 */
    private static final int ARROW_CACHE_TICKS = 20;

    /** 副手持有物品时左侧 HUD 向左移动的偏移 */
    private static final int OFFHAND_SHIFT = 30;

    /**
     * Shared by the arrow and totem HUDs. Whichever renders first once tickCount reaches
     * nextArrowCacheUpdateTick refreshes both values. The tick starts at 0, so the first render
     * always fills the cache, and a new player entity (respawn, dimension change) refreshes it too.
     */
    private static ArrowTypeHelper.ArrowDisplay cachedArrowDisplay;
    private static int cachedTotemCount;
    /**
     * This is the player's tickCount at which the next cache refresh is due.
     */
    private static int nextArrowCacheUpdateTick;

    private ModHud() {
    }

    public static void register() {
        // The warning blink counts down once per client tick, however many frames are drawn.
        ClientTickEvents.END_CLIENT_TICK.register(client -> WARNING_TRACKER.tick());
    }

    // ==================== 核心渲染方法 ====================

    public static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        // Nothing is drawn when there is no player or when the GUI is hidden with F1.
        if (player == null || client.options.hideGui) return;

        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();
        // With a 427-wide GUI, the center is 213 and HOTBAR_WIDTH / 2 is 91, so the edges are 122
        // and 304. hotbarY is the top of the 22-pixel-high bar.
        int hotbarCenterX = screenWidth / 2;
        int hotbarY = screenHeight - 22;
        int hotbarLeftEdge = hotbarCenterX - HOTBAR_WIDTH / 2;
        int hotbarRightEdge = hotbarCenterX + HOTBAR_WIDTH / 2;
        ModConfig config = ConfigManager.get();
        // Any offhand item moves the left column (helmet, chest, tool) further left so it does not
        // overlap the offhand slot drawn beside the hotbar.
        boolean shiftMainHandHud = !player.getOffhandItem().isEmpty();

        if (config.armorHudEnabled) {
            renderArmorHud(graphics, player, hotbarLeftEdge, hotbarY, hotbarRightEdge, shiftMainHandHud);
        }
        if (config.toolHudEnabled) {
            renderToolHud(graphics, player, hotbarLeftEdge, hotbarY, shiftMainHandHud);
        }
        if (config.arrowHudEnabled) {
            renderArrowHud(graphics, player, hotbarRightEdge, hotbarY);
        }
        if (config.totemHudEnabled) {
            renderTotemHud(graphics, player, hotbarRightEdge, hotbarY);
        }

    }

    private static void renderArmorHud(GuiGraphicsExtractor graphics, Player player,
                                       int hotbarLeftEdge, int hotbarY, int hotbarRightEdge,
                                       boolean shiftMainHandHud) {
        ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
        ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
        ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);

        // The left column starts one icon plus the gap left of the hotbar, e.g. 122 - 16 - 2 =
        // 104, or 74 with the offhand shift.
        int leftStartX = hotbarLeftEdge - ICON_SIZE - ICON_GAP - (shiftMainHandHud ? OFFHAND_SHIFT : 0);
        // The upper row sits one icon height plus 2 pixels above hotbarY, and the lower row is
        // level with the hotbar.
        renderDurabilityIcon(graphics, helmet, leftStartX, hotbarY - ICON_SIZE - 2, "armor.helmet");
        renderDurabilityIcon(graphics, chestplate, leftStartX, hotbarY, "armor.chest");

        // The right column never shifts, since the offhand shift only affects the left side.
        int rightStartX = hotbarRightEdge + ICON_GAP;
        renderDurabilityIcon(graphics, leggings, rightStartX, hotbarY - ICON_SIZE - 2, "armor.legs");
        renderDurabilityIcon(graphics, boots, rightStartX, hotbarY, "armor.boots");
    }

    // ==================== 工具 HUD ====================

    private static void renderToolHud(GuiGraphicsExtractor graphics, Player player,
                                       int hotbarLeftEdge, int hotbarY, boolean shiftMainHandHud) {
        ItemStack mainHand = player.getMainHandItem();
        // Only items that ToolClassifier accepts as a tool or weapon get an icon. Anything else
        // draws nothing here.
        if (!ToolClassifier.isToolOrWeapon(mainHand)) return;

        int toolX = hotbarLeftEdge - ICON_SIZE - ICON_GAP - (shiftMainHandHud ? OFFHAND_SHIFT : 0);
        // Two icon heights plus 4 places the tool at hotbarY - 36, directly above the helmet at
        // hotbarY - 18, with 2 pixels between them.
        int toolY = hotbarY - (ICON_SIZE * 2) - 4;
        renderDurabilityIcon(graphics, mainHand, toolX, toolY, "tool.mainhand");
    }

    // ==================== 箭矢 HUD ====================

    private static void renderArrowHud(GuiGraphicsExtractor graphics, Player player,
                                        int hotbarRightEdge, int hotbarY) {
        // The second test catches a player entity whose tickCount restarted. With the next refresh
        // due at 520 and a fresh tickCount of 5, 520 - 5 = 515 > 20, so the cache refreshes at
        // once.
        if (player.tickCount >= nextArrowCacheUpdateTick || nextArrowCacheUpdateTick - player.tickCount > ARROW_CACHE_TICKS) {
            cachedArrowDisplay = ArrowTypeHelper.calculate(player.getInventory());
            cachedTotemCount = countTotems(player);
            nextArrowCacheUpdateTick = player.tickCount + ARROW_CACHE_TICKS;
        }
        // No arrow icon or count is drawn while the cached display is null.
        if (cachedArrowDisplay == null) return;

        int arrowX = hotbarRightEdge + ICON_GAP;
        int arrowY = hotbarY - (ICON_SIZE * 2) - 4;
        // The arrow uses the same x as the legs and boots column and the same height as the tool
        // icon on the left.
        graphics.item(cachedArrowDisplay.representativeStack(), arrowX, arrowY);

        String countText = String.valueOf(cachedArrowDisplay.totalCount());
        // The label is nudged 7 pixels right and 7 pixels up from the usual spot below the icon.
        renderLabel(graphics, countText, arrowX, arrowY, 0xFFFFFF, 7, -7);
    }

    // ==================== 图腾 HUD ====================

    private static void renderTotemHud(GuiGraphicsExtractor graphics, Player player,
                                        int hotbarRightEdge, int hotbarY) {
        // This is the same test as in the arrow section, so the cache still refreshes when the
        // arrow HUD is disabled. When both sections run, only the first one refreshes in a given
        // frame.
        if (player.tickCount >= nextArrowCacheUpdateTick || nextArrowCacheUpdateTick - player.tickCount > ARROW_CACHE_TICKS) {
            cachedArrowDisplay = ArrowTypeHelper.calculate(player.getInventory());
            cachedTotemCount = countTotems(player);
            nextArrowCacheUpdateTick = player.tickCount + ARROW_CACHE_TICKS;
        }

        // With zero or one totem nothing is shown; the count appears only from 2 upward.
        if (cachedTotemCount < 2) return;

        // 图腾固定在靴子图标右侧
        int totemX = hotbarRightEdge + ICON_SIZE + 4;
        // The boots span hotbarRightEdge + 2 to + 18, so + 20 leaves the same 2-pixel gap. totemY
        // keeps the totem level with the boots.
        int totemY = hotbarY;

        String countText = String.valueOf(cachedTotemCount);
        // A new stack is built every frame purely to supply the icon.
        graphics.item(new ItemStack(Items.TOTEM_OF_UNDYING), totemX, totemY);
        renderLabel(graphics, countText, totemX, totemY, 0xFFFFFF, 7, 0);
    }

    private static int countTotems(Player player) {
        int count = 0;
        Inventory inventory = player.getInventory();
        // Stack sizes are summed over every slot index the inventory reports, so two separate
        // stacks of 1 give 2.
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.is(Items.TOTEM_OF_UNDYING)) {
                count += stack.getCount();
            }
        }
        return count;
    }

    // ==================== 通用渲染方法 ====================

    private static void renderDurabilityIcon(GuiGraphicsExtractor graphics, ItemStack stack,
                                              int x, int y, String slotKey) {
        // An empty slot still updates the tracker under its key, with EMPTY, before returning.
        // That way the tracker sees the item leave the slot.
        if (stack.isEmpty()) {
            WARNING_TRACKER.update(slotKey, ItemStack.EMPTY);
            return;
        }
        WARNING_TRACKER.update(slotKey, stack);

        // The tracker is updated whatever the config says; the config only decides whether the
        // blink is drawn.
        if (ConfigManager.get().durabilityWarningEnabled && WARNING_TRACKER.isBlinkingNow(slotKey)) {
            // This draws a half-transparent red square one pixel larger than the icon on each
            // side. It is drawn before the item, so it shows behind it.
            graphics.fill(x - 1, y - 1, x + ICON_SIZE + 1, y + ICON_SIZE + 1, 0x80FF0000);
        }

        graphics.item(stack, x, y);
        // Only damageable items get a percentage label.
        if (stack.isDamageableItem()) {
            int percent = DurabilityColorHelper.getDurabilityPercent(stack);
            String text = percent + "%";
            // These are per-slot vertical nudges for the label; any other key gets 0.
            int yOffset = switch (slotKey) {
                case "armor.helmet" -> -4;
                case "armor.chest" -> 3;
                case "armor.legs", "tool.mainhand" -> -2;
                case "armor.boots" -> 2;
                default -> 0;
            };
            // The color follows the percentage, and the label sits 2 pixels right of center.
            renderLabel(graphics, text, x, y, DurabilityColorHelper.getColorForPercent(percent), 2, yOffset);
        }
    }

    /** 在物品图标下方水平居中绘制缩小的文字标签 */
    private static void renderLabel(GuiGraphicsExtractor graphics, String text,
                                    int iconX, int iconY, int rgbColor, int xOffset, int yOffset) {
        Font font = Minecraft.getInstance().font;
        // Widths are measured at full font size and then scaled by the same factor the text is
        // drawn with.
        float scale = 0.63F;
        int textWidth = Math.round(font.width(text) * scale);
        // This centers the scaled text on the icon. A 20-pixel-wide string scales to round(12.6) =
        // 13, giving iconX + (16 - 13) / 2 + xOffset = iconX + 1 + xOffset.
        int labelX = iconX + (ICON_SIZE - textWidth) / 2 + xOffset;
        int labelY = labelY(graphics, iconY) + yOffset;
        // Translate and scale sit inside a push/pop pair, so the text is drawn at 0,0 in the
        // shrunk space and the transform does not carry over to later drawing.
        graphics.pose().pushMatrix();
        graphics.pose().translate(labelX, labelY);
        graphics.pose().scale(scale, scale);
        // Alpha is forced to opaque and any high byte in rgbColor is discarded; the final argument
        // draws the text with a shadow.
        graphics.text(font, text, 0, 0, 0xFF000000 | (rgbColor & 0xFFFFFF), true);
        graphics.pose().popMatrix();
    }

    private static int labelY(GuiGraphicsExtractor graphics, int iconY) {
        // The label normally sits one pixel below the icon, but never lower than 10 pixels above
        // the screen bottom. A lower-row icon at height - 22 would give height - 5, which is
        // clamped to height - 10.
        return Math.min(iconY + ICON_SIZE + 1, graphics.guiHeight() - 10);
    }
}
