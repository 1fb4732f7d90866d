// Stand-in for Minecraft 26.1 (see README).
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
