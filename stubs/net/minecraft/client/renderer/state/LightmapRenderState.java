// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.renderer.state;

public class LightmapRenderState {
    public float brightness;
}
