/*
 * Loads the mod's Settings from a JSON file when the mod initializes, writing a pretty-printed
 * default file on first run, and publishes them through a mutable static field that other code
 * reads afterwards.
 */
package com.github.zenvonia.cbmv.fabric;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Fabric entrypoint; onInitialize currently registers nothing at mod load.
 * It reads the settings from config/cbmv.json under the game's directory, writing the defaults where it is missing.
 */
public class ComeBackMyVillagers implements ModInitializer {
    /**
     * Holds defaults until onInitialize replaces it; an empty JSON file makes Gson's fromJson
     * return null, leaving this null.
     */
    public static Settings settings = new Settings();
    public static final class_6862<class_1887> villagerPossibleTag =
            class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("cbmv", "villager_possible"));

    @Override
    public void onInitialize() {
        Path file = Path.of("config", "cbmv.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    settings = gson.fromJson(reader, Settings.class);
                }
            } else {
                settings = new Settings();
                // createDirectories also succeeds when the config directory already exists.
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file)) {
                    gson.toJson(settings, writer);
                }
            }
        } catch (IOException e) {
            // onInitialize cannot declare checked exceptions, so any read or write failure escapes
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
