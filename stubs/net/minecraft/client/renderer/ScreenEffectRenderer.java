// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class ScreenEffectRenderer {
    public static void renderScreenEffect(Minecraft minecraft, PoseStack poseStack, MultiBufferSource bufferSource) {
        if (minecraft.player.isOnFire()) {
            renderFire(poseStack, bufferSource, new TextureAtlasSprite());
        }
    }

    private static void renderFire(PoseStack poseStack, MultiBufferSource bufferSource, TextureAtlasSprite sprite) {
        // Prints here instead; Minecraft draws the fire sprite into the buffers.
        System.out.printf("fire overlay at y %.2f%n", poseStack.last().m31());
    }
}
