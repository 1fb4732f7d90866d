/*
 * While freecam is active, cancels first-person hand and held-item rendering right at its start.
 * The player's arms and items are then not drawn in front of the detached camera.
 */
package com.privavan.mixin;

import com.privavan.feature.freecam.FreecamManager;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;

import org.joml.Matrix4fc;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 自由视角下隐藏第一人称手臂/手持物品渲染。
 * <p>
 * 直接 cancel renderItemInHand 方法即可隐藏所有第一人称手臂内容。
 */
@Mixin(GameRenderer.class)
public abstract class GameRendererHandsMixin {

    /**
     * 在 renderItemInHand 方法头部检查自由视角，激活时取消手臂/手持物品渲染。
     */
    @Inject(method = "renderItemInHand", at = @At("HEAD"), cancellable = true)
    private void privavan$hideHandsDuringFreecam(CameraRenderState cameraState, float deltaTick, Matrix4fc matrix4fc, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole method. When freecam is off the method runs
        // unchanged.
        if (FreecamManager.isActive()) {
            ci.cancel();
        }
    }
}
