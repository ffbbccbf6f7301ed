// Stand-in of Minecraft's ScoreboardDisplaySlot: not the real game.
package net.minecraft;

public enum class_8646 {
    field_45157
}
