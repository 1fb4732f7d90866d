// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class Screen {
    /**
     * An empty body; the game draws the screen's widgets.
     */
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
    }
}
