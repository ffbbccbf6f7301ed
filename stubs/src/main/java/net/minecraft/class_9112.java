// Stand-in of Minecraft's CookieStorage: not the real game.
package net.minecraft;

public class class_9112 {
}
