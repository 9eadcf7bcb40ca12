// Stand-in for Minecraft 1.21's DynamicRegistryManager, declaring the lookup it inherits in the game.
package net.minecraft;

public interface class_5455 {
    class_7225.class_7226<?> method_46762(class_5321<?> registry);
}
