// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.gui;

public class Font {
    /** Every character is 6 pixels wide here. */
    public int width(String text) {
        return text.length() * 6;
    }
}
