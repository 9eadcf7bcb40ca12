// Stand-in for Minecraft 1.21's VillagerEntity: fills its offers from class_3853's table for its data.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

public class class_1646 extends class_3988 {
    private class_3850 villagerData;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public class_3850 method_7231() {
        return villagerData;
    }

    public void method_7195(class_3850 villagerData) {
        this.villagerData = villagerData;
    }

    /** fillRecipes: two offers of the profession's trades at the villager's level. */
    @Override
    protected void method_7237() {
        // Throws while no data is set; the game's villagers always have data.
        Int2ObjectMap<class_3853.class_1652[]> trades = class_3853.field_17067.get(villagerData.method_16924());
        if (trades != null) {
            class_3853.class_1652[] factories = trades.get(villagerData.method_16925());
            if (factories != null) {
                method_19170(method_8264(), factories, 2);
            }
        }
    }
}
