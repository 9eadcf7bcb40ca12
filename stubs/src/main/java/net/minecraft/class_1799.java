// Stand-in for Minecraft 1.21's ItemStack: an item, a count and what the stack carries (a label).
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
    /**
     * The fields are final here, whereas Minecraft's ItemStack can change its count and components
     * after construction.
     */
    private final class_1792 item;
    private final int count;
    private final String label;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item, count, null);
    }

    public class_1799(class_1935 item, int count, String label) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.label = label;
    }

    public class_1792 method_7909() {
        return item;
    }

    public String label() {
        return label;
    }

    public boolean method_7960() {
        // Minecraft also treats air as empty, but here only a null item or a count of zero or less
        // does.
        return item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public static boolean method_7973(class_1799 left, class_1799 right) {
        return left.item == right.item && left.count == right.count && Objects.equals(left.label, right.label);
    }

    @Override
    public String toString() {
        return count + " " + item + (label == null ? "" : " [" + label + "]");
    }
}
