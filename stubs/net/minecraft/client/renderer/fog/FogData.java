// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.renderer.fog;

public class FogData {
    public float environmentalStart;
    public float renderDistanceStart;
    public float environmentalEnd;
    public float renderDistanceEnd;
}
