// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/** Records each draw call, its coordinates moved by the pose, in order. */
public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final int width;
    private final int height;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void fill(int x0, int y0, int x1, int y1, int argb) {
        calls.add(String.format("fill %s %s %08X", at(x0, y0), at(x1, y1), argb));
    }

    public void item(ItemStack stack, int x, int y) {
        calls.add("item " + stack.getItem() + " " + at(x, y));
    }

    /**
     * Font and shadow are ignored here, unlike the game, which draws a drop shadow when the flag
     * is set.
     */
    public void text(Font font, String text, int x, int y, int argb, boolean shadow) {
        calls.add(String.format("text \"%s\" %s %08X", text, at(x, y), argb));
    }

    private String at(int x, int y) {
        Vector2f point = pose.transformPosition(x, y, new Vector2f());
        return Math.round(point.x) + "," + Math.round(point.y);
    }
}
