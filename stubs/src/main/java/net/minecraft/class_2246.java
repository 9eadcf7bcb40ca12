// Stand-in for Minecraft 1.21's Blocks: those the mod names, each known by its field name.
package net.minecraft;

public class class_2246 {
    /**
     * These fields are not final, unlike the public static final fields of Minecraft's Blocks.
     */
    public static class_2248 field_10004, field_10014, field_10015, field_10019, field_10028, field_10040, field_10043, field_10046,
            field_10052, field_10069, field_10078, field_10093, field_10095, field_10096, field_10106, field_10109, field_10113,
            field_10115, field_10120, field_10123, field_10141, field_10143, field_10146, field_10153, field_10170, field_10171,
            field_10180, field_10183, field_10184, field_10209, field_10215, field_10220, field_10222, field_10230, field_10235,
            field_10255, field_10259, field_10280, field_10288, field_10289, field_10290, field_10294, field_10314, field_10325,
            field_10326, field_10328, field_10338, field_10340, field_10345, field_10346, field_10349, field_10356, field_10383,
            field_10393, field_10409, field_10410, field_10423, field_10426, field_10433, field_10437, field_10444, field_10446,
            field_10459, field_10461, field_10466, field_10473, field_10474, field_10475, field_10482, field_10490, field_10501,
            field_10504, field_10508, field_10510, field_10512, field_10514, field_10526, field_10527, field_10536, field_10538,
            field_10550, field_10552, field_10561, field_10567, field_10570, field_10590, field_10591, field_10595, field_10610,
            field_10611, field_10619, field_10621, field_10626, field_28049, field_46282, field_46283, field_9977;

    static {
        class_156.name(class_2246.class, class_2248::new);
    }
}
