// Stand-in of Minecraft's ScoreboardEntry: not the real game.
package net.minecraft;

public record class_9011(String comp_2127, int comp_2128) {
}
