// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client;

import net.minecraft.world.entity.player.Inventory;

public class MouseHandler {
    private final Minecraft minecraft;
    private double accumulatedDX;
    private double accumulatedDY;
    public double xpos = 213;
    public double ypos = 120;

    public MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** A mouse move; the game turns the player once a frame, here at once. */
    public void onMove(double dx, double dy) {
        accumulatedDX += dx;
        accumulatedDY += dy;
        turnPlayer(0);
    }

    private void turnPlayer(double movementTime) {
        if (minecraft.player != null && minecraft.screen == null) {
            minecraft.player.turn(accumulatedDX, accumulatedDY);
        }
        accumulatedDX = 0;
        accumulatedDY = 0;
    }

    public void scroll(double yOffset) {
        onScroll(0, 0, yOffset);
    }

    /** Scrolling moves the selected hotbar slot, one a notch. */
    private void onScroll(long window, double xOffset, double yOffset) {
        if (minecraft.player != null && minecraft.screen == null) {
            Inventory inventory = minecraft.player.getInventory();
            inventory.setSelectedSlot(Math.floorMod(inventory.getSelectedSlot() - (int) Math.signum(yOffset), 9));
        }
    }
}
