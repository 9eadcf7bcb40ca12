// Stand-in for Minecraft 1.21's Enchantment; enchantments are named by id in their tag's data file.
package net.minecraft;

public class class_1887 {
}
