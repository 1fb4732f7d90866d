// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final String name;
    private final int key;
    private final Category category;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public int getKey() {
        return key;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isDown() {
        return down;
    }

    /** A press counts one click, to be taken by consumeClick. */
    public void setDown(boolean down) {
        // In the game setDown only stores the state and a separate click method counts presses;
        // here each rising edge counts one click.
        if (down && !this.down) clickCount++;
        this.down = down;
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public record Category(Identifier id) {
        public static final Category MOVEMENT = register(Identifier.parse("movement"));

        public static Category register(Identifier id) {
            return new Category(id);
        }

        public String label() {
            return "key.category." + id.getNamespace() + "." + id.getPath();
        }
    }
}
