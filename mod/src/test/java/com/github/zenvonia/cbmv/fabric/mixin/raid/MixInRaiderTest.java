/*
 * Checks the mod's raider behaviour on class_3763 entities: a mark kept once a raider has joined a
 * raid, the mod's loot table for a marked witch, and Bad Omen for a player who kills a
 * banner-wearing captain outside a raid. Kills go through method_6078, and a kill's drops are the
 * entities it added to world.entities. Settings are a shared static reset before each test; world
 * and player are fields, so JUnit's default of one instance per test gives each test new ones.
 */
package com.github.zenvonia.cbmv.fabric.mixin.raid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.zenvonia.cbmv.fabric.ComeBackMyVillagers;
import com.github.zenvonia.cbmv.fabric.Settings;
import com.github.zenvonia.cbmv.fabric.access.IRaider;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3763;
import net.minecraft.class_3765;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MixInRaiderTest {
    private static final class_1299<class_3763> PILLAGER = new class_1299<>("pillager");
    private final class_3218 world = new class_3218();
    private final class_1657 player = new class_1657(world);

    @BeforeEach
    void defaults() {
        ComeBackMyVillagers.settings = new Settings();
    }

    private class_3763 raider(class_1299<class_3763> type, boolean joinedRaid) {
        class_3763 raider = new class_3763(type, world);
        if (joinedRaid) {
            // Joining and then leaving a raid, by passing null, gives a raider that only used to
            // be in one; the mark has to outlast the null.
            raider.method_16476(new class_3765(new class_2338(1000, 0, 1000)));
            raider.method_16476(null);
        }
        return raider;
    }

    private class_3763 captain() {
        class_3763 captain = raider(PILLAGER, false);
        captain.method_16217(true);
        // The head slot gets the stack method_16515 builds; a new stack of the same item alone
        // does not count, as the negative test shows.
        captain.method_5673(class_1304.field_6169, class_3765.method_16515(null));
        return captain;
    }

    /** Kills the raider and answers the ids of the items it dropped. */
    private List<String> kill(class_3763 raider, class_1297 killer) {
        int before = world.entities.size();
        raider.method_6078(new class_1282(killer));
        return world.entities.subList(before, world.entities.size()).stream()
                .map(item -> ((class_1542) item).method_6983().method_7909().toString()).toList();
    }

    private int badOmen() {
        class_1293 effect = player.method_6112(class_1294.field_16595);
        // Minus one stands for no effect, so it can't be mistaken for amplifier 0.
        return effect == null ? -1 : effect.method_5578();
    }

    @Test
    void aRaiderIsMarkedForGoodOnceItJoinsARaid() {
        IRaider raider = (IRaider) raider(PILLAGER, false);
        assertFalse(raider.come_back_my_villagers$usedToBeRaider());
        raider = (IRaider) raider(PILLAGER, true);
        assertTrue(raider.come_back_my_villagers$usedToBeRaider());

        class_3763 copy = raider(PILLAGER, false);
        copy.method_5878((class_3763) raider);
        assertTrue(((IRaider) copy).come_back_my_villagers$usedToBeRaider());
        raider.come_back_my_villagers$setUsedToBeRaider(false);
        assertFalse(raider.come_back_my_villagers$usedToBeRaider());
    }

    @Test
    void aWitchThatJoinedARaidDropsTheModsLootTable() {
        // The stub's dropLoot gives one stack per item entry in file order, so this list follows
        // the entries of the mod's witch table.
        assertEquals(List.of("minecraft:glowstone_dust", "minecraft:sugar", "minecraft:spider_eye", "minecraft:glass_bottle",
                "minecraft:gunpowder", "minecraft:redstone", "minecraft:stick"), kill(raider(class_1299.field_6145, true), null));
    }

    private String lootTableAfterDeath(class_3763 raider) {
        kill(raider, null);
        return raider.method_5989().method_29177().toString();
    }

    @Test
    void otherRaidersKeepTheGamesLootTable() {
        assertEquals("minecraft:entities/witch", lootTableAfterDeath(raider(class_1299.field_6145, false)));
        assertEquals("minecraft:entities/pillager", lootTableAfterDeath(raider(PILLAGER, true)));
        ComeBackMyVillagers.settings.oldWitchDropIfRaider = false;
        assertEquals("minecraft:entities/witch", lootTableAfterDeath(raider(class_1299.field_6145, true)));
    }

    @Test
    void eachKilledCaptainGivesBadOmenOneLevelMoreUpToFour() {
        // The first kill gives amplifier 0, each later one adds one, and from the fifth kill on it
        // stays at 4.
        for (int amplifier : new int[]{0, 1, 2, 3, 4, 4}) {
            kill(captain(), player);
            assertEquals(amplifier, badOmen());
        }
    }

    @Test
    void aTamedWolfsOwnerGetsBadOmen() {
        class_1493 wolf = new class_1493(new class_1299<class_1493>("wolf"), world);
        // An untamed wolf's kill gives nothing; after method_6170 the kill counts for the owner at
        // amplifier 0.
        kill(captain(), wolf);
        assertEquals(-1, badOmen());
        wolf.method_6170(player);
        kill(captain(), wolf);
        assertEquals(0, badOmen());
    }

    @Test
    void noBadOmenWithoutTheBannerInARaidOrForAKillerThatIsNoPlayer() {
        // Each kill below must leave the player without Bad Omen: a plain banner, a captain with
        // method_16217 set false, one inside a raid, a killer that is no player, and a kill while
        // the world holds a raid.
        class_3763 plainBanner = captain();
        plainBanner.method_5673(class_1304.field_6169, new class_1799(class_3765.method_16515(null).method_7909()));
        kill(plainBanner, player);
        class_3763 notLeader = captain();
        notLeader.method_16217(false);
        kill(notLeader, player);
        class_3763 inRaid = captain();
        inRaid.method_16476(new class_3765(new class_2338(1000, 0, 1000)));
        kill(inRaid, player);
        kill(captain(), raider(PILLAGER, false));
        world.raids.add(new class_3765(new class_2338(10, 0, 10)));
        kill(captain(), player);
        assertEquals(-1, badOmen());
    }

    @Test
    void withRaidsDisabledTheOldBadOmenIsRemovedAndNoneAdded() {
        // A Bad Omen already at amplifier 2 must be taken away, not merely left alone, when
        // field_19422 is true.
        player.method_6092(new class_1293(class_1294.field_16595, 120000, 2, false, false, true));
        world.method_8450().set(class_1928.field_19422, true);
        kill(captain(), player);
        assertNull(player.method_6112(class_1294.field_16595));
    }

    @Test
    void theOminousBottleDropsOnlyWithTheOptionOff() {
        // With oldRaid on, a captain's kill drops nothing; with it off, it drops field_50140
        // alone.
        assertTrue(kill(captain(), player).isEmpty());
        ComeBackMyVillagers.settings.oldRaid = false;
        assertEquals(List.of("field_50140"), kill(captain(), player));
    }
}
