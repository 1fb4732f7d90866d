/*
 * Adjusts mouse turning and scrolling for zoom and freecam. Inside turnPlayer the redirect runs
 * first: it scales the mouse deltas by the zoom multiplier and, under freecam, loads the camera
 * angles into the player before turning. The TAIL hook then copies the resulting angles into
 * freecam and restores the frozen player angles. This order means the player's rotation holds
 * camera angles only within that one call. While zooming, the scroll wheel adjusts the zoom level
 * instead of reaching vanilla.
 */
package com.privavan.mixin;

import com.privavan.feature.freecam.FreecamManager;
import com.privavan.feature.zoom.ZoomManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 缩放期间鼠标灵敏度调整。
 * <p>
 * MouseHandler.turnPlayer() 调用 player.turn(yRotChange, xRotChange)。
 * 我们在缩放时将鼠标 delta 乘以 currentFovMultiplier，
 * 实现 FOV 越小鼠标越慢的效果。
 */
@Mixin(MouseHandler.class)
public abstract class MouseHandlerMixin {

    @Redirect(
            method = "turnPlayer",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/player/LocalPlayer;turn(DD)V"
            )
    )
    private void privavan$scaleMouseWhileZooming(LocalPlayer player, double yRot, double xRot) {
        // The multiplier applies only while zooming. For example, 0.25 turns a mouse delta of 8
        // into 2; otherwise 1.0 leaves the delta as it is.
        double multiplier = ZoomManager.isZooming() ? ZoomManager.getCurrentFovMultiplier() : 1.0;
        if (FreecamManager.isActive()) {
            // 自由视角中先把玩家视角设为自由相机角度，让鼠标转动作用于自由相机。
            player.setYRot(FreecamManager.getCameraYaw());
            player.setXRot(FreecamManager.getCameraPitch());
        }
        // Under freecam this turns the camera angles loaded just above, so the result is the
        // camera's view plus this frame's mouse movement.
        player.turn(yRot * multiplier, xRot * multiplier);
    }

    @Inject(method = "turnPlayer", at = @At("TAIL"))
    private void privavan$copyVanillaMouseTurnToFreecam(double time, CallbackInfo ci) {
        if (FreecamManager.isActive()) {
            LocalPlayer player = Minecraft.getInstance().player;
            // Without a player nothing was turned, so the freecam angles stay as they were.
            if (player == null) {
                return;
            }
            // These are read after the redirected turn, so they hold the updated camera angles
            // rather than the body's.
            float newYaw = player.getYRot();
            float newPitch = player.getXRot();

            // 把原版鼠标转动产生的相机角度同步到自由相机中。
            FreecamManager.setCameraRotation(newYaw, newPitch);

            // 之后还原掉实体本来就该看向的角色角度，防止模型跟着移动
            player.setYRot(FreecamManager.getFrozenPlayerYaw());
            // Restoring the frozen angles here means the body keeps its frozen facing between
            // calls.
            player.setXRot(FreecamManager.getFrozenPlayerPitch());
        }
    }

    /**
     * 缩放时滚轮调整缩放程度，不影响快捷栏。
     */
    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    private void privavan$captureScrollForZoom(long window, double xOffset, double yOffset, CallbackInfo ci) {
        // Cancelling at HEAD stops vanilla from also changing the hotbar slot. yOffset is the
        // vertical wheel delta.
        if (ZoomManager.isZooming()) {
            ZoomManager.adjustZoom(yOffset);
            ci.cancel();
        }
    }
}
