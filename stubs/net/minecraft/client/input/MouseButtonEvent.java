// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
