// The example: plays the game's part for each of the mod's jobs, with the mod loaded by the loader stand-in
// (-javaagent), and prints what came back.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3763;
import net.minecraft.class_3765;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;

public class Example {
    public static void main(String[] args) throws Exception {
        // The mod read this file when it started, as the game would have it do.
        System.out.println("config/cbmv.json: " + Files.readString(Path.of("config", "cbmv.json")).replaceAll("\\s+", " "));
        class_3218 world = new class_3218();

        System.out.println("\n== Villager trades");
        for (class_3852 profession : List.of(class_3852.field_17056, class_3852.field_17060)) {
            for (int level : new int[]{1, 3}) {
                offers(world, profession, level);
            }
        }
        offers(world, class_3852.field_17054, 1);

        System.out.println("\n== Raider memory and the witch's loot");
        class_3763 raider = new class_3763(class_1299.field_6145, world);
        raider.method_16476(new class_3765(new class_2338(0, 0, 0)));
        raider.method_16476(null);
        class_3763 copy = new class_3763(class_1299.field_6145, world);
        copy.method_5878(raider);
        System.out.println("mark of a witch copied from one that joined a raid: " + copy.getClass().getMethod("come_back_my_villagers$usedToBeRaider").invoke(copy));
        kill("witch that joined a raid", raider, null);
        kill("witch that never did", new class_3763(class_1299.field_6145, world), null);

        System.out.println("\n== Old raid");
        class_1657 player = new class_1657(world);
        class_1493 wolf = new class_1493(new class_1299<class_1493>("wolf"), world);
        wolf.method_6170(player);
        for (class_1297 killer : List.of(player, player, wolf)) {
            kill("captain outside any raid, killed by the " + killer.method_5864(), captain(world), killer);
            class_1293 badOmen = player.method_6112(class_1294.field_16595);
            System.out.println("  the player's Bad Omen amplifier: " + (badOmen == null ? "none" : badOmen.method_5578()));
        }
    }

    private static void offers(class_3218 world, class_3852 profession, int level) {
        class_1646 villager = new class_1646(new class_1299<class_1646>("villager"), world);
        villager.method_7195(new class_3850(class_3854.field_17073, profession, level));
        System.out.println(profession + " at level " + level + ": " + villager.method_8264());
    }

    private static class_3763 captain(class_3218 world) {
        class_3763 captain = new class_3763(new class_1299<class_3763>("pillager"), world);
        captain.method_16217(true);
        captain.method_5673(class_1304.field_6169, class_3765.method_16515(null));
        return captain;
    }

    private static void kill(String what, class_3763 raider, class_1297 killer) {
        int before = raider.method_37908().entities.size();
        raider.method_6078(new class_1282(killer));
        List<class_1297> drops = raider.method_37908().entities.subList(before, raider.method_37908().entities.size());
        System.out.println(what + ": loot table " + raider.method_5989() + ", drops "
                + drops.stream().map(item -> ((class_1542) item).method_6983()).toList());
    }
}
