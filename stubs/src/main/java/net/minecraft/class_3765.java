// Stand-in for Minecraft 1.21's Raid: a raid around its centre.
package net.minecraft;

public class class_3765 {
    private static final class_1792 BANNER = new class_1792("minecraft:white_banner");
    final class_2338 center;

    public class_3765(class_2338 center) {
        this.center = center;
    }

    /** getOminousBanner: a banner stack carrying the ominous pattern. */
    public static class_1799 method_16515(class_7871<?> bannerPatterns) {
        // The lookup is ignored; the game builds the pattern from it.
        return new class_1799(BANNER, 1, "ominous_banner");
    }
}
