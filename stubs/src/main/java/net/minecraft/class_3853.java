// Stand-in for Minecraft 1.21's TradeOffers: a small part of the game's own table, and the factories that make offers.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Map;

public class class_3853 {
    /**
     * Map.of makes this table immutable, unlike Minecraft's, which is a mutable HashMap.
     */
    public static final Map<class_3852, Int2ObjectMap<class_1652[]>> field_17067 = Map.of(
            class_3852.field_17056, new Int2ObjectOpenHashMap<>(Map.of(
                    1, new class_1652[]{new class_4161(class_1802.field_8861, 20, 16, 2), new class_4165(class_1802.field_8229, 1, 6, 16, 1)},
                    5, new class_1652[]{new class_4165(class_1802.field_8279, 1, 4, 12, 30)})),
            class_3852.field_17060, new Int2ObjectOpenHashMap<>(Map.of(
                    1, new class_1652[]{new class_4161(class_1802.field_8407, 24, 16, 2), new class_4165(class_2246.field_10504, 9, 1, 12, 1)})),
            class_3852.field_17054, new Int2ObjectOpenHashMap<>(Map.of(
                    1, new class_1652[]{new class_4161(class_1802.field_8407, 24, 16, 2)})));

    private static class_1799 emeralds(int count) {
        return new class_1799(class_1802.field_8687, count);
    }

    public interface class_1652 {
        class_1914 method_7246(class_1297 entity, class_5819 random);
    }

    /** A factory whose offer follows from its arguments alone. */
    abstract static class Fixed implements class_1652 {
        private final class_1914 offer;

        Fixed(class_1914 offer) {
            this.offer = offer;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            // Each call returns the same offer object, whereas Minecraft's factories build a new
            // offer on each call.
            return offer;
        }
    }

    /** BuyItemFactory: the villager takes count items for an emerald. */
    public static class class_4161 extends Fixed {
        public class_4161(class_1935 item, int count, int maxUses, int experience) {
            super(new class_1914(new class_1799(item, count), null, emeralds(1), maxUses, experience));
        }
    }

    /** SellItemFactory: the villager gives count of the stack for price emeralds. */
    public static class class_4165 extends Fixed {
        public class_4165(class_1792 item, int price, int count, int experience) {
            this(item, price, count, 12, experience);
        }

        public class_4165(class_1792 item, int price, int count, int maxUses, int experience) {
            this(new class_1799(item), price, count, maxUses, experience, 0.05F);
        }

        public class_4165(class_2248 block, int price, int count, int maxUses, int experience) {
            this(new class_1799(block), price, count, maxUses, experience, 0.05F);
        }

        public class_4165(class_1799 stack, int price, int count, int maxUses, int experience, float multiplier) {
            // The multiplier is ignored here, unlike Minecraft, where it becomes the offer's price
            // multiplier.
            super(new class_1914(emeralds(price), null, new class_1799(stack.method_7909(), count, stack.label()), maxUses, experience));
        }
    }

    /** ProcessItemFactory: the villager takes count items and price emeralds for processedCount processed items. */
    public static class class_4164 extends Fixed {
        public class_4164(class_1935 item, int count, int price, class_1792 processed, int processedCount, int maxUses, int experience, float multiplier) {
            super(new class_1914(new class_1799(item, count), emeralds(price), new class_1799(processed, processedCount), maxUses, experience));
        }
    }

    /** SellEnchantedToolFactory: the villager gives the item enchanted for basePrice emeralds. */
    public static class class_4163 extends Fixed {
        public class_4163(class_1792 item, int basePrice, int maxUses, int experience) {
            this(item, basePrice, maxUses, experience, 0.05F);
        }

        public class_4163(class_1792 item, int basePrice, int maxUses, int experience, float multiplier) {
            // Minecraft adds a random enchantment level to basePrice; here the price is basePrice
            // and the enchantment only a label.
            super(new class_1914(emeralds(basePrice), null, new class_1799(item, 1, "enchanted"), maxUses, experience));
        }
    }

    /** TypeAwareBuyForOneEmeraldFactory: the villager takes count of the item for its type, for an emerald. */
    public static class class_4162 implements class_1652 {
        private final Map<class_3854, class_1792> map;
        private final int count, maxUses, experience;

        /**
         * Minecraft throws when the map lacks a villager type; here a missing type yields a stack
         * with a null item.
         */
        public class_4162(int count, int maxUses, int experience, Map<class_3854, class_1792> map) {
            this.count = count;
            this.maxUses = maxUses;
            this.experience = experience;
            this.map = map;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            if (!(entity instanceof class_1646 villager)) {
                return null;
            }
            return new class_1914(new class_1799(map.get(villager.method_7231().method_16919()), count), null, emeralds(1), maxUses, experience);
        }
    }

    /** SellSuspiciousStewFactory: the villager gives a stew of the effect for an emerald. */
    public static class class_4166 extends Fixed {
        private static final class_1792 STEW = new class_1792("minecraft:suspicious_stew");

        public class_4166(class_6880<class_1291> effect, int duration, int experience) {
            super(new class_1914(emeralds(1), null, new class_1799(STEW, 1, effect + " for " + duration), 12, experience));
        }
    }

    /** SellPotionHoldingItemFactory: the villager takes arrows and emeralds for tipped arrows. */
    public static class class_4167 extends Fixed {
        public class_4167(class_1792 arrow, int secondCount, class_1792 tippedArrow, int sellCount, int price, int maxUses, int experience) {
            // Minecraft gives the sold arrows a random brewable potion; here they carry none.
            super(new class_1914(emeralds(price), new class_1799(arrow, secondCount), new class_1799(tippedArrow, sellCount), maxUses, experience));
        }
    }

    /** SellDyedArmorFactory: the villager gives the item dyed for price emeralds. */
    public static class class_4160 extends Fixed {
        public class_4160(class_1792 item, int price) {
            this(item, price, 12, 1);
        }

        public class_4160(class_1792 item, int price, int maxUses, int experience) {
            super(new class_1914(emeralds(price), null, new class_1799(item, 1, "dyed"), maxUses, experience));
        }
    }

    /** EnchantBookFactory: the villager gives a book of an enchantment drawn from the tag; a plain book when the tag has none. */
    public static class class_1648 implements class_1652 {
        private static final class_1792 BOOK = new class_1792("minecraft:book"), ENCHANTED_BOOK = new class_1792("minecraft:enchanted_book");
        private final int experience;
        private final class_6862<class_1887> possibleEnchantments;

        public class_1648(int experience, class_6862<class_1887> possibleEnchantments) {
            this.experience = experience;
            this.possibleEnchantments = possibleEnchantments;
        }

        @Override
        public class_1914 method_7246(class_1297 entity, class_5819 random) {
            JsonObject tag = class_156.data(possibleEnchantments.id(), "tags/" + possibleEnchantments.registry().method_29177().method_12832());
            JsonArray values = tag == null ? new JsonArray() : tag.getAsJsonArray("values");
            if (values.isEmpty()) {
                return new class_1914(emeralds(1), null, new class_1799(BOOK), 12, experience);
            }
            String enchantment = values.get(random.nextInt(values.size())).getAsString();
            // The price is 2 plus nextInt(63), so 2 to 64 emeralds with no level, whereas
            // Minecraft derives it from the enchantment level.
            return new class_1914(emeralds(2 + random.nextInt(63)), new class_1799(BOOK), new class_1799(ENCHANTED_BOOK, 1, enchantment), 12, experience);
        }
    }
}
