/*
 * Keeps one on/off flag for fullbright, starting off, that toggle flips.
 */
package com.privavan.feature.fullbright;

public final class FullbrightManager {
    private static boolean active = false;
    private FullbrightManager() {}
    public static boolean isActive() { return active; }
    public static void toggle() { active = !active; }
}
