// Stand-in of Minecraft's Hand: not the real game.
package net.minecraft;

public enum class_1268 {
    field_5808,
    field_5810
}
