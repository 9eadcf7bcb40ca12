// Stand-in for Minecraft 1.21's RegistryKeys: the keys of the loot table, banner pattern and enchantment registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<?> field_50079 = registry("loot_table"), field_41252 = registry("banner_pattern"),
            field_41265 = registry("enchantment");

    private static class_5321<?> registry(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name));
    }
}
