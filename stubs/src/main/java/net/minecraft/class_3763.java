// Stand-in for Minecraft 1.21's RaiderEntity, of any type (the witch among them): may belong to a raid.
package net.minecraft;

public class class_3763 extends class_3732 {
    private class_3765 raid;

    public class_3763(class_1299<? extends class_3763> type, class_1937 world) {
        super(type, world);
    }

    public void method_16476(class_3765 raid) {
        this.raid = raid;
    }

    public class_3765 method_16478() {
        return raid;
    }

    /** onDeath: as 1.21 does through a captain's loot, a leader wearing the ominous banner drops an ominous bottle. */
    @Override
    public void method_6078(class_1282 source) {
        if (method_16219() && class_1799.method_7973(method_6118(class_1304.field_6169),
                class_3765.method_16515(method_56673().method_46762(class_7924.field_41252)))) {
            method_5775(new class_1799(class_1802.field_50140));
        }
        super.method_6078(source);
    }
}
