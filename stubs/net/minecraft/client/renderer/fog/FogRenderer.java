// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.renderer.fog;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;

public class FogRenderer {
    /** Fog ends at the render distance and starts a tenth of it (4 to 64 blocks) before. */
    public FogData setupFog(Camera camera, int renderDistanceInChunks, DeltaTracker deltaTracker, float darkenWorldAmount, ClientLevel level) {
        FogData fog = new FogData();
        fog.renderDistanceEnd = fog.environmentalEnd = renderDistanceInChunks * 16;
        fog.renderDistanceStart = fog.environmentalStart = fog.renderDistanceEnd - Math.max(4, Math.min(64, fog.renderDistanceEnd / 10));
        return fog;
    }
}
