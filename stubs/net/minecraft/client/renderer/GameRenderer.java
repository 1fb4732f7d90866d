// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;
import net.minecraft.client.renderer.state.LightmapRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

/** Draws nothing: prints what one frame would show. */
public class GameRenderer {
    private final Camera mainCamera = new Camera();
    private final LightmapRenderStateExtractor lightmap = new LightmapRenderStateExtractor();
    private final FogRenderer fogRenderer = new FogRenderer();
    private boolean handDrawn;

    public void render(DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        float partialTicks = deltaTracker.getGameTimeDeltaPartialTick(false);
        mainCamera.update(deltaTracker);
        System.out.printf("camera %s rotation %.1f %.1f fov %.2f%n", mainCamera.position(), mainCamera.yRot(), mainCamera.xRot(), mainCamera.getFov());
        LightmapRenderState lightmapState = new LightmapRenderState();
        lightmap.extract(lightmapState, partialTicks);
        System.out.printf("lightmap brightness %.2f%n", lightmapState.brightness);
        // Render distance is fixed at 12 and darkening at 0; the game passes the render distance
        // option and the current darkening.
        FogData fog = fogRenderer.setupFog(mainCamera, 12, deltaTracker, 0, minecraft.level);
        System.out.printf("fog %.0f..%.0f render distance %.0f..%.0f%n", fog.environmentalStart, fog.environmentalEnd, fog.renderDistanceStart, fog.renderDistanceEnd);
        handDrawn = false;
        renderItemInHand(new CameraRenderState(), partialTicks, new Matrix4f());
        System.out.println(handDrawn ? "hand drawn" : "hand hidden");
        ScreenEffectRenderer.renderScreenEffect(minecraft, new PoseStack(), null);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(427, 240);
        minecraft.gui.extractRenderState(graphics, deltaTracker);
        if (minecraft.screen != null) {
            int mouseX = (int) minecraft.mouseHandler.xpos;
            int mouseY = (int) minecraft.mouseHandler.ypos;
            minecraft.screen.extractRenderState(graphics, mouseX, mouseY, partialTicks);
            // Fabric API fires this after each screen is drawn
            ScreenEvents.afterExtract(minecraft.screen).invoker().afterExtract(minecraft.screen, graphics, mouseX, mouseY, partialTicks);
        }
        graphics.calls.forEach(System.out::println);
    }

    private void renderItemInHand(CameraRenderState cameraState, float partialTicks, Matrix4fc projection) {
        // Always set here; the game skips the hand outside first person, with the GUI hidden, or
        // for a spectator.
        handDrawn = true;
    }
}
