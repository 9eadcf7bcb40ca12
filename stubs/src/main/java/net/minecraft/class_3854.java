// Stand-in for Minecraft 1.21's VillagerType: those of the mod's table, each known by its field name.
package net.minecraft;

public class class_3854 {
    public static class_3854 field_17071, field_17072, field_17073, field_17074, field_17075, field_17076, field_17077;

    static {
        class_156.name(class_3854.class, class_3854::new);
    }

    private final String name;

    private class_3854(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
