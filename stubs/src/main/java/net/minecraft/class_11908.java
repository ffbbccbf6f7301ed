// Stand-in of Minecraft's KeyInput: not the real game.
package net.minecraft;

public record class_11908(int comp_4795) {
}
