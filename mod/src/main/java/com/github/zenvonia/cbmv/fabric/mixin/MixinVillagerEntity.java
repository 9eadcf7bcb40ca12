/*
 * Replaces the trade table that the mixed-in class's fillRecipes reads, so that when a setting is
 * on, each profession's trades for a level come from a fixed table built here instead of the map
 * fillRecipes normally uses. The table is a static map from a profession key to a fastutil int
 * map. That int map goes from level, 1 to 5, to an array of trade factories. It is filled by an
 * initializer lambda and afterwards only read. At runtime the redirect intercepts the
 * Int2ObjectMap.get(int) calls inside fillRecipes, finds the current profession through the
 * shadowed method_7231, and returns the stored array for the requested level. When the setting is
 * off, or the profession has no entry, it hands the call back to the original map. The class_1648
 * entries take ComeBackMyVillagers.villagerPossibleTag at the moment they are built, so that field
 * must already hold its intended value when the table is filled.
 */
package com.github.zenvonia.cbmv.fabric.mixin;

import com.github.zenvonia.cbmv.fabric.ComeBackMyVillagers;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.Map;

import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_156;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_3854;
import net.minecraft.class_3988;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1646.class)
public abstract class MixinVillagerEntity extends class_3988 {
    /**
     * Forwards both arguments unchanged to the class_3988 constructor and holds no logic, so
     * nothing else in this mixin relies on it running.
     */
    public MixinVillagerEntity(class_1299<? extends class_3988> entityType, class_1937 world) {
        super(entityType, world);
    }
    @Shadow
    public abstract class_3850 method_7231();
    /**
     * Both kinds of call site below reach this helper with an ImmutableMap<Object,Object>.
     * ImmutableMap.of takes Object for key and value from this parameter type, and the untyped
     * ImmutableMap.builder() also yields Object, so the level numbers arrive as boxed Integer
     * keys. The result is a new mutable fastutil map holding the copied entries, and its default
     * return value for an absent key is null.
     */
    @Unique
    private static Int2ObjectMap<class_3853.class_1652[]> copyToFastUtilMap(ImmutableMap<Object, Object> map) {
        // The conversion is unchecked. The fastutil map unboxes every key, so each key of the source map
        // must be an Integer or construction fails. Values are not checked at all, so each one
        // must really be a trade array or a later cast in the caller will fail.
        return new Int2ObjectOpenHashMap(map);
    }
    /**
     * Builds one new class_3853.class_1648 per call from the given int and
     * ComeBackMyVillagers.villagerPossibleTag. Its only callers are the four entries of one
     * profession below, which pass 1, 5, 10 and 15 for levels 1 to 4.
     */
    @Unique
    private static class_3853.class_1648 TradeOffersEnchantBookFactory(int experience) {
        // The tag field is read each time this runs, so each factory receives whatever the field
        // holds at that call. Reassigning the field after the table is filled does not replace the
        // value already passed to these factories.
        return new class_3853.class_1648(experience, ComeBackMyVillagers.villagerPossibleTag);
    }
    /**
     * Maps each profession key to its level table. class_156.method_654 receives a fresh HashMap
     * and the lambda that fills it. The field is private and, after filling, is only read by
     * fillRecipesModify, so every object served by the redirect gets the same arrays and factory
     * objects. A profession key missing from this map makes the redirect fall back to the original
     * lookup.
     */
    @Unique
    private static final Map<class_3852, Int2ObjectMap<class_3853.class_1652[]>> PROFESSION_TO_LEVELED_TRADE = class_156.method_654(Maps.newHashMap(), map -> {
        // First of twelve entries, each with levels 1 to 5; here the arrays hold five, three, two,
        // seven and two factories. ImmutableMap.of throws on a repeated level key, so a duplicate
        // would fail while the table is being built. A repeated profession key in map.put, by
        // contrast, would silently replace the earlier entry, and the twelve keys used here are
        // all distinct.
        map.put(class_3852.field_17056, copyToFastUtilMap(ImmutableMap.of(1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8861, 20, 16, 2),
                new class_3853.class_4161(class_1802.field_8567, 26, 16, 2),
                new class_3853.class_4161(class_1802.field_8179, 22, 16, 2),
                new class_3853.class_4161(class_1802.field_8186, 15, 16, 2),
                new class_3853.class_4165(class_1802.field_8229, 1, 6, 16, 1)},
                2, new class_3853.class_1652[] {
                new class_3853.class_4161(class_2246.field_46282, 6, 12, 10),
                new class_3853.class_4165(class_1802.field_8741, 1, 4, 5),
                new class_3853.class_4165(class_1802.field_8279, 1, 4, 16, 5)},
                3, new class_3853.class_1652[] {
                new class_3853.class_4165(class_1802.field_8423, 3, 18, 10),
                new class_3853.class_4161(class_2246.field_46283, 4, 12, 20)},
                4, new class_3853.class_1652[] {
                new class_3853.class_4165(class_2246.field_10183, 1, 1, 12, 15),
                new class_3853.class_4166(class_1294.field_5925, 100, 15),
                new class_3853.class_4166(class_1294.field_5913, 160, 15),
                new class_3853.class_4166(class_1294.field_5911, 140, 15),
                new class_3853.class_4166(class_1294.field_5919, 120, 15),
                new class_3853.class_4166(class_1294.field_5899, 280, 15),
                new class_3853.class_4166(class_1294.field_5922, 7, 15)},
                5, new class_3853.class_1652[] {
                new class_3853.class_4165(class_1802.field_8071, 3, 3, 30),
                new class_3853.class_4165(class_1802.field_8597, 4, 3, 30)}
        )));
        // Levels hold four, three, two, one and two factories. The class_4162 argument uses an
        // explicit <class_3854, class_1792> type witness, so unlike the outer level maps it is
        // fully typed. Its builder throws at build() on a repeated key; its seven keys are
        // distinct, while values may repeat, as two pairs do.
        map.put(class_3852.field_17057, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8276, 20, 16, 2),
                new class_3853.class_4161(class_1802.field_8713, 10, 16, 2),
                new class_3853.class_4164(class_1802.field_8429, 6, 16, class_1802.field_8373, 6, 12, 1, 0.05F),
                new class_3853.class_4165(class_1802.field_8666, 3, 1, 16, 1)},
                2, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8429, 15, 16, 10),
                new class_3853.class_4164(class_1802.field_8209, 6, 16, class_1802.field_8509, 6, 12, 5, 0.05F),
                new class_3853.class_4165(class_1802.field_17346, 2, 1, 5)},
                3, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8209, 13, 16, 20),
                new class_3853.class_4163(class_1802.field_8378, 3, 3, 10, 0.2F)},
                4, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8846, 6, 12, 30)},
                5, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8323, 4, 12, 30),
                new class_3853.class_4162(1, 12, 30, ImmutableMap.<class_3854, class_1792>builder().put(class_3854.field_17073, class_1802.field_8533)
                        .put(class_3854.field_17077, class_1802.field_8486)
                        .put(class_3854.field_17075, class_1802.field_8486)
                        .put(class_3854.field_17071, class_1802.field_8730)
                        .put(class_3854.field_17072, class_1802.field_8730)
                        .put(class_3854.field_17074, class_1802.field_8094)
                        .put(class_3854.field_17076, class_1802.field_8138).build())
        })));
        // Levels 2, 3 and 4 each pair a short run of class_4161 entries with a long run of
        // class_4165 entries whose numbers are identical within a level and differ only in the
        // block or item field; level 5 holds a single factory. class_4165 is called with both
        // three and four ints here, so the argument count chooses the constructor overload.
        map.put(class_3852.field_17063, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_2246.field_10446, 18, 16, 2),
                new class_3853.class_4161(class_2246.field_10113, 18, 16, 2),
                new class_3853.class_4161(class_2246.field_10146, 18, 16, 2),
                new class_3853.class_4161(class_2246.field_10423, 18, 16, 2),
                new class_3853.class_4165(class_1802.field_8868, 2, 1, 1)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8446, 12, 16, 10),
                new class_3853.class_4161(class_1802.field_8298, 12, 16, 10),
                new class_3853.class_4161(class_1802.field_8226, 12, 16, 10),
                new class_3853.class_4161(class_1802.field_8273, 12, 16, 10),
                new class_3853.class_4161(class_1802.field_8131, 12, 16, 10),
                new class_3853.class_4165(class_2246.field_10446, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10095, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10215, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10294, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10490, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10028, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10459, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10423, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10222, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10619, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10259, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10514, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10113, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10170, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10314, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10146, 1, 1, 16, 5),
                new class_3853.class_4165(class_2246.field_10466, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_9977, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10482, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10290, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10512, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10040, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10393, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10591, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10209, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10433, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10510, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10043, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10473, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10338, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10536, 1, 4, 16, 5),
                new class_3853.class_4165(class_2246.field_10106, 1, 4, 16, 5)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8192, 12, 16, 20),
                new class_3853.class_4161(class_1802.field_8851, 12, 16, 20),
                new class_3853.class_4161(class_1802.field_8492, 12, 16, 20),
                new class_3853.class_4161(class_1802.field_8264, 12, 16, 20),
                new class_3853.class_4161(class_1802.field_8330, 12, 16, 20),
                new class_3853.class_4165(class_2246.field_10120, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10356, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10069, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10461, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10527, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10288, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10109, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10141, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10561, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10621, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10326, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10180, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10230, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10410, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10610, 3, 1, 12, 10),
                new class_3853.class_4165(class_2246.field_10019, 3, 1, 12, 10)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8099, 12, 16, 30),
                new class_3853.class_4161(class_1802.field_8296, 12, 16, 30),
                new class_3853.class_4161(class_1802.field_8345, 12, 16, 30),
                new class_3853.class_4161(class_1802.field_8408, 12, 16, 30),
                new class_3853.class_4161(class_1802.field_8669, 12, 16, 30),
                new class_3853.class_4161(class_1802.field_8632, 12, 16, 30),
                new class_3853.class_4165(class_1802.field_8539, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8128, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8379, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8586, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8329, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8295, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8778, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8617, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8572, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8405, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8671, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8629, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8124, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8049, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8824, 3, 1, 12, 15),
                new class_3853.class_4165(class_1802.field_8855, 3, 1, 12, 15)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4165(class_1802.field_8892, 2, 3, 30)}
        )));
        // Levels hold three, two, two, two and three factories. Level 5 contains the only
        // class_4167 in the whole table, built from two item fields and five ints.
        map.put(class_3852.field_17058, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8600, 32, 16, 2),
                new class_3853.class_4165(class_1802.field_8107, 1, 16, 1),
                new class_3853.class_4164(class_2246.field_10255, 10, 12, class_1802.field_8145, 10, 12, 1, 0.05F)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8145, 26, 12, 10),
                new class_3853.class_4165(class_1802.field_8102, 2, 1, 5)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8276, 14, 16, 20),
                new class_3853.class_4165(class_1802.field_8399, 3, 1, 10)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8153, 24, 16, 30),
                new class_3853.class_4163(class_1802.field_8102, 2, 3, 15)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8366, 8, 12, 30),
                new class_3853.class_4163(class_1802.field_8399, 3, 3, 15),
                new class_3853.class_4167(class_1802.field_8107, 5, class_1802.field_8087, 5, 2, 12, 30)}
        )));
        // Built with ImmutableMap.builder() rather than of, which likewise throws on a repeated
        // level key at build(). Because the builder is untyped, the result is already
        // ImmutableMap<Object,Object> and fits copyToFastUtilMap directly. Levels 1 to 4 each
        // include one factory from TradeOffersEnchantBookFactory, so this profession's entries
        // depend on ComeBackMyVillagers.villagerPossibleTag; levels hold three, three, three, four
        // and one factories.
        map.put(class_3852.field_17060, copyToFastUtilMap(ImmutableMap.builder()
                .put(1, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8407, 24, 16, 2),
                TradeOffersEnchantBookFactory(1),
                new class_3853.class_4165(class_2246.field_10504, 9, 1, 12, 1)
        })
                .put(2, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8529, 4, 12, 10),
                TradeOffersEnchantBookFactory(5),
                new class_3853.class_4165(class_1802.field_16539, 1, 1, 5)
        })
                .put(3, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8794, 5, 12, 20),
                TradeOffersEnchantBookFactory(10),
                new class_3853.class_4165(class_1802.field_8280, 1, 4, 10)
        })
                .put(4, new class_3853.class_1652[] {
                new class_3853.class_4161(class_1802.field_8674, 2, 12, 30),
                TradeOffersEnchantBookFactory(15),
                new class_3853.class_4165(class_1802.field_8557, 5, 1, 15),
                new class_3853.class_4165(class_1802.field_8251, 4, 1, 15)
        })
                .put(5, new class_3853.class_1652[] {
                new class_3853.class_4165(class_1802.field_8448, 20, 1, 30)
        })
                .build()));
        // Levels hold two, two, two, three and two factories, mixing class_1802 item fields with
        // one class_2246 block field in level 3.
        map.put(class_3852.field_17055, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8511, 32, 16, 2),
                new class_3853.class_4165(class_1802.field_8725, 1, 2, 1)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8695, 3, 12, 10),
                new class_3853.class_4165(class_1802.field_8759, 1, 1, 5)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8073, 2, 12, 20),
                new class_3853.class_4165(class_2246.field_10171, 4, 1, 12, 10)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8161, 4, 12, 30),
                new class_3853.class_4161(class_1802.field_8469, 9, 12, 30),
                new class_3853.class_4165(class_1802.field_8634, 5, 1, 15)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8790, 22, 12, 30),
                new class_3853.class_4165(class_1802.field_8287, 3, 1, 30)}
        )));
        // Here class_4165 takes a prebuilt new class_1799 followed by four ints and a float,
        // another overload. Each class_1799 is created once, while the table is filled, not once
        // per object served. Levels hold five, four, five, two and two factories.
        map.put(class_3852.field_17052, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                new class_3853.class_4165(new class_1799(class_1802.field_8396), 7, 1, 12, 1, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8660), 4, 1, 12, 1, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8743), 5, 1, 12, 1, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8523), 9, 1, 12, 1, 0.2F)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8620, 4, 12, 10),
                new class_3853.class_4165(new class_1799(class_1802.field_16315), 36, 1, 12, 5, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8313), 1, 1, 12, 5, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8218), 3, 1, 12, 5, 0.2F)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8187, 1, 12, 20),
                new class_3853.class_4161(class_1802.field_8477, 1, 12, 20),
                new class_3853.class_4165(new class_1799(class_1802.field_8283), 1, 1, 12, 10, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8873), 4, 1, 12, 10, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8255), 5, 1, 12, 10, 0.2F)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4163(class_1802.field_8348, 14, 3, 15, 0.2F),
                new class_3853.class_4163(class_1802.field_8285, 8, 3, 15, 0.2F)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4163(class_1802.field_8805, 8, 3, 30, 0.2F),
                new class_3853.class_4163(class_1802.field_8058, 16, 3, 30, 0.2F)}
        )));
        // Levels hold three, two, one, two and one factories. Level 3 has a single entry, so a
        // lookup of that level for this profession returns a one-element array.
        map.put(class_3852.field_17065, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                new class_3853.class_4165(new class_1799(class_1802.field_8475), 3, 1, 12, 1, 0.2F),
                new class_3853.class_4163(class_1802.field_8371, 2, 3, 1)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8620, 4, 12, 10),
                new class_3853.class_4165(new class_1799(class_1802.field_16315), 36, 1, 12, 5, 0.2F)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8145, 24, 12, 20)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8477, 1, 12, 30),
                new class_3853.class_4163(class_1802.field_8556, 12, 3, 15, 0.2F)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4163(class_1802.field_8802, 8, 3, 30, 0.2F)}
        )));
        // Levels hold five, two, five, three and one factories. Level 2 uses the same arguments as
        // the first two level-2 factories of the two preceding professions, yet each call builds a
        // separate object, so no factory is shared between professions.
        map.put(class_3852.field_17064, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                new class_3853.class_4165(new class_1799(class_1802.field_8062), 1, 1, 12, 1, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8776), 1, 1, 12, 1, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8387), 1, 1, 12, 1, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8431), 1, 1, 12, 1, 0.2F)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8620, 4, 12, 10),
                new class_3853.class_4165(new class_1799(class_1802.field_16315), 36, 1, 12, 5, 0.2F)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8145, 30, 12, 20),
                new class_3853.class_4163(class_1802.field_8475, 1, 3, 10, 0.2F),
                new class_3853.class_4163(class_1802.field_8699, 2, 3, 10, 0.2F),
                new class_3853.class_4163(class_1802.field_8403, 3, 3, 10, 0.2F),
                new class_3853.class_4165(new class_1799(class_1802.field_8527), 4, 1, 3, 10, 0.2F)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8477, 1, 12, 30),
                new class_3853.class_4163(class_1802.field_8556, 12, 3, 15, 0.2F),
                new class_3853.class_4163(class_1802.field_8250, 5, 3, 15, 0.2F)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4163(class_1802.field_8377, 13, 3, 30, 0.2F)}
        )));
        // Levels hold four, three, two, one and one factories; levels 4 and 5 each return an array
        // with a single class_4161.
        map.put(class_3852.field_17053, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8726, 14, 16, 2),
                new class_3853.class_4161(class_1802.field_8389, 7, 16, 2),
                new class_3853.class_4161(class_1802.field_8504, 4, 16, 2),
                new class_3853.class_4165(class_1802.field_8308, 1, 1, 1)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8713, 15, 16, 2),
                new class_3853.class_4165(class_1802.field_8261, 1, 5, 16, 5),
                new class_3853.class_4165(class_1802.field_8544, 1, 8, 16, 5)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8748, 7, 16, 20),
                new class_3853.class_4161(class_1802.field_8046, 10, 16, 20)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_17533, 10, 12, 30)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_16998, 10, 12, 30)}
        )));
        // Two class_4160 overloads appear, one taking an item and one int, the other an item and
        // three ints. Levels 1 and 3 each build their own class_4160 from the same item and value,
        // so the two arrays share no object. Levels hold three, three, two, two and two factories.
        map.put(class_3852.field_17059, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8745, 6, 16, 2),
                new class_3853.class_4160(class_1802.field_8570, 3),
                new class_3853.class_4160(class_1802.field_8577, 7)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8145, 26, 12, 10),
                new class_3853.class_4160(class_1802.field_8267, 5, 12, 5),
                new class_3853.class_4160(class_1802.field_8370, 4, 12, 5)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8245, 9, 12, 20),
                new class_3853.class_4160(class_1802.field_8577, 7)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8161, 4, 12, 30),
                new class_3853.class_4160(class_1802.field_18138, 6, 12, 15)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4165(new class_1799(class_1802.field_8175), 6, 1, 12, 30, 0.2F),
                new class_3853.class_4160(class_1802.field_8267, 5, 12, 30)}
        )));
        // Last of the twelve entries. Levels hold two, two, seven, thirty-three and two factories;
        // level 4 is one class_4161 followed by thirty-two class_4165 built from block fields with
        // identical numbers.
        map.put(class_3852.field_17061, copyToFastUtilMap(ImmutableMap.of(
                1, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8696, 10, 16, 2),
                new class_3853.class_4165(class_1802.field_8621, 1, 10, 16, 1)},
                2, new class_3853.class_1652[]{
                new class_3853.class_4161(class_2246.field_10340, 20, 16, 10),
                new class_3853.class_4165(class_2246.field_10552, 1, 4, 16, 5)},
                3, new class_3853.class_1652[]{
                new class_3853.class_4161(class_2246.field_10474, 16, 16, 20),
                new class_3853.class_4161(class_2246.field_10115, 16, 16, 20),
                new class_3853.class_4161(class_2246.field_10508, 16, 16, 20),
                new class_3853.class_4165(class_2246.field_28049, 1, 4, 16, 10),
                new class_3853.class_4165(class_2246.field_10093, 1, 4, 16, 10),
                new class_3853.class_4165(class_2246.field_10346, 1, 4, 16, 10),
                new class_3853.class_4165(class_2246.field_10289, 1, 4, 16, 10)},
                4, new class_3853.class_1652[]{
                new class_3853.class_4161(class_1802.field_8155, 12, 12, 30),
                new class_3853.class_4165(class_2246.field_10184, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10611, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10409, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10325, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10349, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10590, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10626, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10328, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10444, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10015, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10014, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10526, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10235, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10570, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10143, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10123, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10280, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10595, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10550, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10345, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10220, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10052, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10501, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10383, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10567, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10538, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10046, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10475, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10078, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10426, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10096, 1, 1, 12, 15),
                new class_3853.class_4165(class_2246.field_10004, 1, 1, 12, 15)},
                5, new class_3853.class_1652[]{
                new class_3853.class_4165(class_2246.field_10437, 1, 1, 12, 30),
                new class_3853.class_4165(class_2246.field_10153, 1, 1, 12, 30)}
        )));
    });
    // Serves the old trade table for the villager's profession when enabled, otherwise the vanilla one
    @Redirect(method = "fillRecipes",at=@At(value="INVOKE", target = "Lit/unimi/dsi/fastutil/ints/Int2ObjectMap;get(I)Ljava/lang/Object;", remap = false))
    private Object fillRecipesModify(Int2ObjectMap originalMap, int level) {
        // Read on every call with no cached choice, so a change to the setting applies the next
        // time fillRecipes runs. When it is false, the table is not consulted at all.
        if (ComeBackMyVillagers.settings.villagerOldOffers) {
            // method_7231 is called on the object whose fillRecipes is running, and method_16924
            // on its result gives the lookup key. HashMap.get matches by equals, so only a key
            // equal to one of the twelve put above finds a table.
            Int2ObjectMap<class_3853.class_1652[]> factories = PROFESSION_TO_LEVELED_TRADE.get(method_7231().method_16924());
            // Null means this profession has no entry here. Control then drops to the original
            // lookup, so such professions get whatever the original map holds.
            if (factories != null) {
                // Returns the level's array as Object; for example, level 3 of the first
                // profession put above yields its two-factory array. For a level other than 1 to
                // 5, the fastutil map returns its default value, null, and in that case the
                // original map is not consulted either.
                return factories.get(level);
            }
        }
        // Passing originalMap and level through unchanged repeats the exact call the redirect
        // replaced, so with the setting off, or for an unlisted profession, fillRecipes gets the
        // same result as if no redirect were applied.
        return originalMap.get(level);
    }
}
