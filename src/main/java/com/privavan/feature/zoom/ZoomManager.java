/*
 * Tracks whether zoom is held and eases a FOV multiplier toward 1.0 or the configured zoomFov.
 * Scrolling while zoomed changes zoomFov within its configured bounds and saves it.
 */
package com.privavan.feature.zoom;

import com.privavan.config.ConfigManager;
import com.privavan.config.ModConfig;

public final class ZoomManager {

    private static boolean zooming = false;
    private static double currentSmoothedFov = 1.0;
    private static final double SMOOTHING_SPEED = 0.35;

    private ZoomManager() {}

    public static boolean isZooming() {
        return zooming;
    }

    public static void setZooming(boolean value) {
        zooming = value;
    }

    public static double getTargetFovMultiplier() {
        return zooming ? ConfigManager.get().zoomFov : 1.0;
    }

    public static double getCurrentFovMultiplier() {
        return currentSmoothedFov;
    }

    public static double getSmoothedFov(float partialTicks) {
        double target = getTargetFovMultiplier();
        // Closes 35% of the remaining gap per call, so the easing speed depends on how often this
        // is called; going from 1.0 toward 0.25 gives 0.7375 after one call.
        currentSmoothedFov += (target - currentSmoothedFov) * SMOOTHING_SPEED;
        // Snap to the target once close enough
        if (Math.abs(currentSmoothedFov - target) < 0.0005) {
            currentSmoothedFov = target;
        }
        return currentSmoothedFov;
    }

    public static void adjustZoom(double scrollDelta) {
        if (!zooming) return;
        ModConfig config = ConfigManager.get();
        
        double step = 0.02;
        // Positive scroll lowers the multiplier and zooms in: one notch of 1.0 takes 0.25 to 0.23.
        double newValue = config.zoomFov - (scrollDelta * step);
        
        // Clamped to [zoomMinFov, zoomMaxFov], which is 0.02 to 0.9 by default.
        newValue = Math.max(config.zoomMinFov, Math.min(config.zoomMaxFov, newValue));
        
        config.zoomFov = newValue;
        
        ConfigManager.save();
    }
}
