// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class Gui {
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        if (!Minecraft.getInstance().options.hideGui) {
            extractHotbarAndDecorations(graphics, deltaTracker);
        }
    }

    private void extractHotbarAndDecorations(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Player player = Minecraft.getInstance().player;
        int x = graphics.guiWidth() / 2 - 91;
        int y = graphics.guiHeight() - 22;
        // The game draws the hotbar from sprites; here one translucent black fill stands for the
        // 182 by 22 bar.
        graphics.fill(x, y, x + 182, y + 22, 0x80000000);
        for (int i = 0; i < 9; i++) {
            if (!player.getInventory().getItem(i).isEmpty()) graphics.item(player.getInventory().getItem(i), x + 3 + i * 20, y + 3);
        }
        if (!player.getOffhandItem().isEmpty()) graphics.item(player.getOffhandItem(), x - 26, y + 3);
    }
}
