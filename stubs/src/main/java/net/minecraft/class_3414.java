// Stand-in of Minecraft's SoundEvent: not the real game.
package net.minecraft;

/**
 * Only the id is held; the real record also holds an optional fixed range.
 */
public record class_3414(class_2960 id) {
}
