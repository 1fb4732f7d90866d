/*
 * Holds tunable settings as public mutable fields with defaults: the zoom FOV multiplier and its
 * allowed range, the fullbright gamma, and HUD and visual toggles.
 */
package com.privavan.config;

public class ModConfig {
    public double zoomFov = 0.25;
    public double zoomMinFov = 0.02;
    public double zoomMaxFov = 0.9;
    public double fullbrightGammaValue = 15.0;

    public boolean armorHudEnabled = true;
    public boolean toolHudEnabled = true;
    public boolean arrowHudEnabled = true;
    public boolean totemHudEnabled = true;

    public boolean durabilityWarningEnabled = true;
    public boolean fogDisabled = true;
    public boolean fireOverlayShiftEnabled = true;
}
