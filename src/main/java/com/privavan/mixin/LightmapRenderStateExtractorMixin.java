package com.privavan.mixin;

import com.privavan.config.ConfigManager;
import com.privavan.feature.fullbright.FullbrightManager;

import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.client.renderer.state.LightmapRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fullbright: the gamma option can't hold values above 1, so the extracted brightness is set instead.
 */
@Mixin(LightmapRenderStateExtractor.class)
public abstract class LightmapRenderStateExtractorMixin {
    @Inject(method = "extract", at = @At("TAIL"))
    private void privavan$applyFullbright(LightmapRenderState state, float partialTicks, CallbackInfo ci) {
        // Off, the game's own brightness from the gamma option stays.
        if (FullbrightManager.isActive()) {
            state.brightness = (float) ConfigManager.get().fullbrightGammaValue;
        }
    }
}
