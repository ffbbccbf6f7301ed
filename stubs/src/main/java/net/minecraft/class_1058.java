// Stand-in of Minecraft's Sprite: not the real game.
package net.minecraft;

public record class_1058(class_2960 id) {
}
