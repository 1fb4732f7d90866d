/*
 * Holds the local player's body still while freecam is active, by reapplying the frozen state
 * after each tick.
 */
package com.privavan.mixin;

import com.privavan.feature.freecam.FreecamManager;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 自由视角时冻结玩家实体位置。
 * <p>
 * 在 LocalPlayer.tick() 之后把位置重置到冻结值，
 * 并清除速度和摔落距离，阻止实体在客户端发生位置变化。
 */
@Mixin(LocalPlayer.class)
public abstract class LocalPlayerMixin {
    @Inject(method = "tick", at = @At("TAIL"))
    private void privavan$freezeDuringFreecam(CallbackInfo ci) {
        if (!FreecamManager.isActive()) {
            return;
        }
        // The double cast is the mixin way of viewing this instance as the target LocalPlayer.
        LocalPlayer self = (LocalPlayer) (Object) this;
        Vec3 frozen = FreecamManager.getFrozenPlayerPosition();
        self.setPos(frozen.x, frozen.y, frozen.z);
        self.setDeltaMovement(Vec3.ZERO);
        // Clearing fall distance every tick stops it building up while the body is held in place.
        self.fallDistance = 0;
    }
}
