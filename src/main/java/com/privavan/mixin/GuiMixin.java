/*
 * Hooks the vanilla hotbar-and-decorations pass twice. At its start it cancels the pass while
 * freecam is active. At its end it otherwise draws the mod HUD on top of what vanilla drew.
 */
package com.privavan.mixin;

import com.privavan.feature.freecam.FreecamManager;
import com.privavan.hud.ModHud;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * HUD 渲染注入。
 * <p>
 * 在原版快捷栏及其附属元素渲染完成后注入，
 * 调用 ModHud.render() 绘制装备/武器/箭矢/图腾耐久 HUD。
 */
@Mixin(Gui.class)
public abstract class GuiMixin {
    /**
     * 在原版快捷栏渲染完成后附加自定义 HUD。
     */
    @Inject(
            method = "extractHotbarAndDecorations",
            at = @At("TAIL")
    )
    private void privavan$renderUtilityHudAfterHotbar(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        // The HUD is drawn after the hotbar so its icons land on top. The freecam check keeps it
        // hidden in the same case the HEAD hook cancels.
        if (!FreecamManager.isActive()) {
            ModHud.render(graphics, deltaTracker);
        }
    }

    /**
     * 自由视角下隐藏快捷栏 HUD。
     */
    @Inject(
            method = "extractHotbarAndDecorations",
            at = @At("HEAD"),
            cancellable = true
    )
    private void privavan$hideHotbarDuringFreecam(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        // Cancelling here returns before vanilla draws anything in this pass.
        if (FreecamManager.isActive()) {
            ci.cancel();
        }
    }
}
