// Stand-in for Minecraft 1.21's LivingEntity: status effects, equipment by slot, death and its loot.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6111(class_6880<class_1291> effect) {
        return effects.remove(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, new class_1799(null, 0));
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** onDeath: ends in dropLoot. */
    public void method_6078(class_1282 source) {
        // Unlike the game, which asks whether a player hurt the entity recently, causedByPlayer
        // here is true only for a player attacker.
        method_16077(source, source.method_5529() instanceof class_1657);
    }

    /** getLootTable: minecraft:entities/<type>. */
    public class_5321<class_52> method_5989() {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("minecraft", "entities/" + method_5864()));
    }

    /** dropLoot: one stack of each item entry of the loot table's data file; no file, no drops. */
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        JsonObject table = class_156.data(method_5989().method_29177(), "loot_table");
        // The game rolls pools, weighs entries and checks conditions; none of that happens here.
        for (JsonElement pool : table == null ? new JsonArray() : table.getAsJsonArray("pools")) {
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                if ("minecraft:item".equals(entry.getAsJsonObject().get("type").getAsString())) {
                    method_5775(new class_1799(new class_1792(entry.getAsJsonObject().get("name").getAsString())));
                }
            }
        }
    }
}
