/*
 * Checks which offers a class_1646 gets under the mod: each helper call builds a fresh villager
 * with the given profession and level and reads method_8264, and the tests compare the sold items
 * with the option on, with it off, and for a profession the mod's table lacks.
 * ComeBackMyVillagers.settings is a shared static, so each test first puts back the defaults.
 */
package com.github.zenvonia.cbmv.fabric.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.zenvonia.cbmv.fabric.ComeBackMyVillagers;
import com.github.zenvonia.cbmv.fabric.Settings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1914;
import net.minecraft.class_3218;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MixinVillagerEntityTest {
    @BeforeEach
    void defaults() {
        ComeBackMyVillagers.settings = new Settings();
    }

    private static List<class_1914> offers(class_3852 profession, int level) {
        class_1646 villager = new class_1646(new class_1299<class_1646>("villager"), new class_3218());
        // The data must be set before method_8264 is read, because filling the offers looks up
        // profession and level in it.
        villager.method_7195(new class_3850(class_3854.field_17073, profession, level));
        return villager.method_8264();
    }

    private static Set<String> sold(List<class_1914> offers) {
        // Collects each offer's sold item by its toString into a set, so order and repeats don't
        // affect the comparison.
        return offers.stream().map(offer -> offer.method_8250().method_7909().toString()).collect(Collectors.toSet());
    }

    @Test
    void withTheOptionOnOffersComeFromTheModsTableForProfessionAndLevel() throws IOException {
        assertEquals(Set.of("field_8071", "field_8597"), sold(offers(class_3852.field_17056, 5)));
        // The code's comment: a level the table lacks gives the caller null, so no offers.
        assertTrue(offers(class_3852.field_17056, 6).isEmpty());

        // The tag file is read as plain text, and each book's label only needs to appear quoted
        // somewhere in it.
        String tag = new String(getClass().getResourceAsStream("/data/cbmv/tags/enchantment/villager_possible.json").readAllBytes(), StandardCharsets.UTF_8);
        int books = 0;
        // Forty rounds of level-one offers give many chances for at least one labelled offer,
        // which the check after the loop requires.
        for (int i = 0; i < 40; i++) {
            for (class_1914 offer : offers(class_3852.field_17060, 1)) {
                assertTrue(Set.of("field_8687", "field_10504", "minecraft:enchanted_book").contains(offer.method_8250().method_7909().toString()));
                if (offer.method_8250().label() != null) {
                    assertTrue(tag.contains("\"" + offer.method_8250().label() + "\""), offer.toString());
                    books++;
                }
            }
        }
        assertTrue(books > 0);
    }

    @Test
    void withTheOptionOffOffersComeFromTheGamesTable() {
        ComeBackMyVillagers.settings.villagerOldOffers = false;
        assertEquals(Set.of("field_8279"), sold(offers(class_3852.field_17056, 5)));
    }

    @Test
    void aProfessionTheTableLacksKeepsTheGamesOffers() {
        List<class_1914> offers = offers(class_3852.field_17054, 1);
        assertEquals(1, offers.size());
        assertEquals("field_8407", offers.get(0).method_8246().method_7909().toString());
    }
}
