package com.privavan.mixin;

import com.privavan.config.ConfigManager;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.FogRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Turns fog off by pushing its start and end distances far beyond any render distance.
 */
@Mixin(FogRenderer.class)
public abstract class FogRendererMixin {
    @Inject(method = "setupFog", at = @At("RETURN"))
    private void privavan$pushFogAway(Camera camera, int renderDistanceInChunks, DeltaTracker deltaTracker,
                                      float darkenWorldAmount, ClientLevel level, CallbackInfoReturnable<FogData> cir) {
        if (!ConfigManager.get().fogDisabled) {
            return;
        }
        FogData fog = cir.getReturnValue();
        fog.environmentalStart = 1.0E6F;
        fog.renderDistanceStart = 1.0E6F;
        fog.environmentalEnd = 2.0E6F;
        fog.renderDistanceEnd = 2.0E6F;
    }
}
