// Stand-in for Minecraft 1.21's StatusEffects: field_16595 is Bad Omen; each is known by its field name.
package net.minecraft;

public class class_1294 {
    public static class_6880<class_1291> field_16595, field_5925, field_5913, field_5911, field_5919, field_5899, field_5922;

    static {
        class_156.name(class_1294.class, name -> new class_6880<class_1291>() {
            @Override
            public String toString() {
                return name;
            }
        });
    }
}
