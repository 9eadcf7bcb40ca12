// Stand-in for Minecraft 1.21's GameRules: boolean rules, off until set; field_19422 disables raids.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_4313<?> field_19422 = new class_4313<>();
    private final Map<class_4313<?>, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313<?> rule) {
        return values.getOrDefault(rule, false);
    }

    public void set(class_4313<?> rule, boolean value) {
        values.put(rule, value);
    }

    public static class class_4313<T> {
    }
}
