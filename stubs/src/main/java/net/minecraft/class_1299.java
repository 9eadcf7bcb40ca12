// Stand-in for Minecraft 1.21's EntityType: a named type; field_6145 is the witch.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_3763> field_6145 = new class_1299<>("witch");
    private final String name;

    public class_1299(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
