package com.privavan.mixin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.privavan.config.ConfigManager;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.ScreenEffectRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the fire overlay lower on the screen, so it covers less of the view.
 */
@Mixin(ScreenEffectRenderer.class)
public abstract class ScreenEffectRendererMixin {
    @Inject(method = "renderFire", at = @At("HEAD"))
    private static void privavan$lowerFireOverlay(PoseStack poseStack, MultiBufferSource bufferSource, TextureAtlasSprite sprite, CallbackInfo ci) {
        if (ConfigManager.get().fireOverlayShiftEnabled) {
            poseStack.pushPose();
            poseStack.translate(0.0F, -0.3F, 0.0F);
        }
    }

    /**
     * Pairs with the push above, so the shift doesn't reach later drawing.
     */
    @Inject(method = "renderFire", at = @At("RETURN"))
    private static void privavan$restoreFireOverlay(PoseStack poseStack, MultiBufferSource bufferSource, TextureAtlasSprite sprite, CallbackInfo ci) {
        if (ConfigManager.get().fireOverlayShiftEnabled) {
            poseStack.popPose();
        }
    }
}
