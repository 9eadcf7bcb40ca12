// Stand-in for Minecraft 1.21's MobEntity: a loot table set in field_6198 replaces the type's own.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_5321<class_52> field_6198;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public class_5321<class_52> method_5989() {
        return field_6198 != null ? field_6198 : super.method_5989();
    }
}
