// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
