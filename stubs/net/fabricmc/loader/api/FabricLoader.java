// Stand-in for Fabric Loader (see README).
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The game folder is run/ in the working directory. */
    public Path getConfigDir() {
        return Path.of("run", "config");
    }

    /** Creates and calls each client entry point that fabric.mod.json names; Fabric Loader hooks this into the game's start. */
    public void invokeClientEntrypoints() throws IOException, ReflectiveOperationException {
        ClassLoader loader = FabricLoader.class.getClassLoader();
        try (Reader reader = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) loader.loadClass(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
    }
}
