// Stand-in for Minecraft 1.21's Block: known by its name, with an item of the same name.
package net.minecraft;

public class class_2248 implements class_1935 {
    private final class_1792 item;

    public class_2248(String name) {
        // A new item per block, never the one class_1802 holds, unlike the game.
        this.item = new class_1792(name);
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }
}
