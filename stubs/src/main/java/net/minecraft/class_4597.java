// Stand-in of Minecraft's VertexConsumerProvider: not the real game.
package net.minecraft;

public interface class_4597 {
}
