/*
 * Runs the mod's start-up twice against config/cbmv.json, a path relative to the working
 * directory, to check that a missing file gets written with all three options on and that an
 * existing file's values land in the static ComeBackMyVillagers.settings, which each test's
 * cleanup resets along with deleting the file.
 */
package com.github.zenvonia.cbmv.fabric;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ComeBackMyVillagersTest {
    private final Path file = Path.of("config", "cbmv.json");

    @AfterEach
    void restore() throws IOException {
        Files.deleteIfExists(file);
        ComeBackMyVillagers.settings = new Settings();
    }

    @Test
    void readsTheConfigFileAndWritesTheDefaultsWhereItIsMissing() throws IOException {
        Files.deleteIfExists(file);
        new ComeBackMyVillagers().onInitialize();
        Settings settings = ComeBackMyVillagers.settings;
        assertTrue(settings.villagerOldOffers && settings.oldRaid && settings.oldWitchDropIfRaider);
        // Whitespace is stripped first, so the check holds however the written JSON is spaced.
        assertTrue(Files.readString(file).replaceAll("\\s", "").contains("\"oldRaid\":true"));

        Files.writeString(file, "{\"villagerOldOffers\": false, \"oldRaid\": true, \"oldWitchDropIfRaider\": false}");
        new ComeBackMyVillagers().onInitialize();
        settings = ComeBackMyVillagers.settings;
        assertFalse(settings.villagerOldOffers || settings.oldWitchDropIfRaider);
        assertTrue(settings.oldRaid);
    }
}
