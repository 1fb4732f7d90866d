// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
