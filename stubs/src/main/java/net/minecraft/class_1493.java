// Stand-in for Minecraft 1.21's WolfEntity: tamed once it has an owner.
package net.minecraft;

public class class_1493 extends class_1308 {
    private class_1657 owner;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    /** setOwner: tames the wolf for the player. */
    public void method_6170(class_1657 player) {
        owner = player;
    }

    public class_1309 method_35057() {
        return owner;
    }

    public boolean method_6181() {
        return owner != null;
    }
}
