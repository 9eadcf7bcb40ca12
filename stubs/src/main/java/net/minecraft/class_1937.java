// Stand-in for Minecraft 1.21's World: keeps its entities and its game rules.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();

    public class_1928 method_8450() {
        return gameRules;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }
}
