// Stand-in for Minecraft 1.21's LootTable; tables are read from their data files by class_1309.
package net.minecraft;

public class class_52 {
}
