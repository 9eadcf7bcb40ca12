// Stand-in for Minecraft 1.21's VillagerProfession: those of the mod's table, and field_17054, which it lacks; each known by its field name.
package net.minecraft;

public class class_3852 {
    public static class_3852 field_17052, field_17053, field_17054, field_17055, field_17056, field_17057, field_17058, field_17059,
            field_17060, field_17061, field_17063, field_17064, field_17065;

    static {
        class_156.name(class_3852.class, class_3852::new);
    }

    private final String name;

    private class_3852(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
