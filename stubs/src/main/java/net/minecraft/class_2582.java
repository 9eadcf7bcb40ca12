// Stand-in for Minecraft 1.21's BannerPattern.
package net.minecraft;

public class class_2582 {
}
