package com.privavan.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the one ModConfig, read from privavan.json in the config folder on first use.
 */
public final class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig config;

    private ConfigManager() {}

    public static ModConfig get() {
        if (config == null) {
            Path file = file();
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    config = GSON.fromJson(reader, ModConfig.class);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            } else {
                // A missing file is written with the defaults, so there is one to edit.
                config = new ModConfig();
                save();
            }
        }
        return config;
    }

    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(get()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("privavan.json");
    }
}
