// Stand-in of Minecraft's MatrixStack (only the translation is kept): not the real game.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Vector3f;

public class class_4587 {
    private final Deque<Vector3f> stack = new ArrayDeque<>();
    private Vector3f translation = new Vector3f();

    public void method_46416(float x, float y, float z) {
        translation.add(x, y, z);
    }

    public void method_22903() {
        stack.push(new Vector3f(translation));
    }

    public void method_22909() {
        translation = stack.pop();
    }

    public Vector3f getTranslation() {
        return new Vector3f(translation);
    }
}
