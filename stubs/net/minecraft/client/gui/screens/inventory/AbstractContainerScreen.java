// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** Shows the 36 slots of an inventory, 9 a row, 18 pixels apart. */
public abstract class AbstractContainerScreen extends Screen {
    protected Slot hoveredSlot;
    private final Inventory inventory;

    protected AbstractContainerScreen(Inventory inventory) {
        this.inventory = inventory;
    }

    /**
     * Fixed positions here; the game places slots relative to the screen's left and top edges.
     */
    public static int slotX(int index) {
        return 132 + index % 9 * 18;
    }

    public static int slotY(int index) {
        return 100 + index / 9 * 18;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        hoveredSlot = null;
        for (int i = 0; i < 36; i++) {
            if (mouseX >= slotX(i) && mouseX < slotX(i) + 16 && mouseY >= slotY(i) && mouseY < slotY(i) + 16) {
                hoveredSlot = new Slot(inventory, i);
            }
        }
    }
}
