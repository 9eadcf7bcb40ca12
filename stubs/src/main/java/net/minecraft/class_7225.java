// Stand-in for Minecraft 1.21's RegistryWrapper and its Impl.
package net.minecraft;

public interface class_7225 {
    interface class_7226<T> extends class_7871<T> {
    }
}
