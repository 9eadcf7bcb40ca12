// Stand-in for Minecraft 1.21's Entity: belongs to a world, has a type, a block position and a random.
package net.minecraft;

import java.util.Random;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_2338 pos = new class_2338(0, 0, 0);
    protected final class_5819 random = new Random()::nextInt;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    /**
     * Always 0,0,0 in this stub. A Minecraft entity's block position follows its movement.
     */
    public class_2338 method_24515() {
        return pos;
    }

    public class_5455 method_56673() {
        return registry -> new class_7225.class_7226<>() {};
    }

    /** dropStack: puts an item entity holding the stack into the world. */
    public class_1542 method_5775(class_1799 stack) {
        class_1542 item = new class_1542(world, stack);
        world.method_8649(item);
        return item;
    }

    /** copyFrom: the game copies the entity's saved data; the stand-in's entities save none. */
    public void method_5878(class_1297 original) {
    }
}
