/*
 * Hooks the client Camera in two places. After each update it overwrites position and rotation
 * with the freecam values while freecam is active. It also multiplies the computed field of view
 * by the zoom manager's smoothed multiplier.
 */
package com.privavan.mixin;

import com.privavan.feature.freecam.FreecamManager;
import com.privavan.feature.zoom.ZoomManager;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 通过修改 Camera 渲染位置和旋转来实现自由视角。
 * <p>
 * 在 Camera.update 尾部，用自由相机的位置和旋转覆盖原版计算出的相机状态，
 * 渲染管线读取到的就是自由相机效果。
 */
@Mixin(Camera.class)
public abstract class CameraMixin {
    /**
     * These are shadowed so the injected code can call Camera's own setters instead of writing its
     * fields.
     */
    @Shadow
    protected abstract void setPosition(Vec3 pos);

    @Shadow
    protected abstract void setRotation(float yRot, float xRot);

    @Inject(method = "update", at = @At("TAIL"))
    private void privavan$overrideWithFreecam(DeltaTracker deltaTracker, CallbackInfo ci) {
        if (!FreecamManager.isActive()) {
            return;
        }
        // This runs at TAIL so the freecam values replace whatever vanilla's update computed this
        // frame.
        setPosition(FreecamManager.getCameraPosition());
        setRotation(FreecamManager.getCameraYaw(), FreecamManager.getCameraPitch());
    }

    /**
     * Scales the field of view by the eased zoom multiplier, which settles at 1.0 when not zooming.
     */
    @Inject(method = "calculateFov", at = @At("RETURN"), cancellable = true)
    private void privavan$applyZoom(float partialTicks, CallbackInfoReturnable<Float> cir) {
        // This runs on every call, zoomed or not. A multiplier of 0.5 turns a 70-degree field of
        // view into 35.
        cir.setReturnValue((float) (cir.getReturnValueF() * ZoomManager.getSmoothedFov(partialTicks)));
    }
}
