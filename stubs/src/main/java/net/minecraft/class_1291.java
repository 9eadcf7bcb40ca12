// Stand-in for Minecraft 1.21's StatusEffect; the effects are the entries of class_1294.
package net.minecraft;

public class class_1291 {
}
