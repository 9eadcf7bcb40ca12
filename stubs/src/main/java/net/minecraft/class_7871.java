// Stand-in for Minecraft 1.21's RegistryEntryLookup.
package net.minecraft;

public interface class_7871<T> {
}
