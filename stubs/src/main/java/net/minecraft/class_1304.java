// Stand-in for Minecraft 1.21's EquipmentSlot: field_6169 is the head.
package net.minecraft;

public enum class_1304 {
    /**
     * Head slot only; the game has more.
     */
    field_6169
}
