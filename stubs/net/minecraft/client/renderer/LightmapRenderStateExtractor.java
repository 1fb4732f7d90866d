// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.state.LightmapRenderState;

public class LightmapRenderStateExtractor {
    public void extract(LightmapRenderState state, float partialTicks) {
        state.brightness = Minecraft.getInstance().options.gamma().get().floatValue();
    }
}
