// Stand-in for Minecraft 1.21's Items: those the mod names, field_50140 the ominous bottle, field_8687 the emerald; each known by its field name.
package net.minecraft;

public class class_1802 {
    /**
     * These fields are not final, unlike the public static final fields of Minecraft's Items.
     */
    public static class_1792 field_50140, field_8687, field_16315, field_16539, field_16998, field_17346, field_17533, field_18138,
            field_8046, field_8049, field_8058, field_8062, field_8071, field_8073, field_8087, field_8094, field_8099, field_8102,
            field_8107, field_8124, field_8128, field_8131, field_8138, field_8145, field_8153, field_8155, field_8161, field_8175,
            field_8179, field_8186, field_8187, field_8192, field_8209, field_8218, field_8226, field_8229, field_8245, field_8250,
            field_8251, field_8255, field_8261, field_8264, field_8267, field_8273, field_8276, field_8279, field_8280, field_8283,
            field_8285, field_8287, field_8295, field_8296, field_8298, field_8308, field_8313, field_8323, field_8329, field_8330,
            field_8345, field_8348, field_8366, field_8370, field_8371, field_8373, field_8377, field_8378, field_8379, field_8387,
            field_8389, field_8396, field_8399, field_8403, field_8405, field_8407, field_8408, field_8423, field_8429, field_8431,
            field_8446, field_8448, field_8469, field_8475, field_8477, field_8486, field_8492, field_8504, field_8509, field_8511,
            field_8523, field_8527, field_8529, field_8533, field_8539, field_8544, field_8556, field_8557, field_8567, field_8570,
            field_8572, field_8577, field_8586, field_8597, field_8600, field_8617, field_8620, field_8621, field_8629, field_8632,
            field_8634, field_8660, field_8666, field_8669, field_8671, field_8674, field_8695, field_8696, field_8699, field_8713,
            field_8725, field_8726, field_8730, field_8741, field_8743, field_8745, field_8748, field_8759, field_8776, field_8778,
            field_8790, field_8794, field_8802, field_8805, field_8824, field_8846, field_8851, field_8855, field_8861, field_8868,
            field_8873, field_8892;

    static {
        class_156.name(class_1802.class, class_1792::new);
    }
}
