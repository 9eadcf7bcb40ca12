// Stand-in for Minecraft 1.21's VillagerData: type, profession, level.
package net.minecraft;

public class class_3850 {
    private final class_3854 type;
    private final class_3852 profession;
    private final int level;

    public class_3850(class_3854 type, class_3852 profession, int level) {
        this.type = type;
        this.profession = profession;
        // Minecraft raises levels below 1 to 1; not here.
        this.level = level;
    }

    public class_3854 method_16919() {
        return type;
    }

    public class_3852 method_16924() {
        return profession;
    }

    public int method_16925() {
        return level;
    }
}
