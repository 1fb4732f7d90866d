// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.resources;

public record ResourceKey<T>(Identifier location) {
}
