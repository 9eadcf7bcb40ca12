// Stand-in for Minecraft 1.21's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) {
        super(new class_1299<class_1657>("player"), world);
    }
}
