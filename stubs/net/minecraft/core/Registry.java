// Stand-in for Minecraft 26.1 (see README).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> byKey = new HashMap<>();
    private final Map<T, Identifier> keys = new HashMap<>();

    public <V extends T> V register(Identifier key, V value) {
        byKey.put(key, value);
        keys.put(value, key);
        return value;
    }

    /**
     * Null if unregistered, where Minecraft's item registry gives air.
     */
    public Identifier getKey(T value) {
        return keys.get(value);
    }

    public T getValue(Identifier key) {
        return byKey.get(key);
    }
}
