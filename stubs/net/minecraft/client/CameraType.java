// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON, THIRD_PERSON_BACK
}
