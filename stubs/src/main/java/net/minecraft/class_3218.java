// Stand-in for Minecraft 1.21's ServerWorld: keeps its raids.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_3765> raids = new ArrayList<>();

    /** getRaidAt: a raid whose centre is within 96 blocks of the position, or null. */
    public class_3765 method_19502(class_2338 pos) {
        // Returns the first raid in range, where the game returns the nearest active one.
        for (class_3765 raid : raids) {
            int dx = raid.center.x() - pos.x(), dy = raid.center.y() - pos.y(), dz = raid.center.z() - pos.z();
            if (dx * dx + dy * dy + dz * dz < 96 * 96) {
                return raid;
            }
        }
        return null;
    }
}
