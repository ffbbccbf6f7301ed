// Stand-in of Minecraft's GameOptions. Mouse buttons use the codes -100 (left) and -99 (right): not the real game.
package net.minecraft;

public class class_315 {
    public static final int LEFT_BUTTON = -100;
    public static final int RIGHT_BUTTON = -99;
    public final class_304 field_1894 = key("key.forward", 87);
    public final class_304 field_1913 = key("key.left", 65);
    public final class_304 field_1881 = key("key.back", 83);
    public final class_304 field_1849 = key("key.right", 68);
    public final class_304 field_1903 = key("key.jump", 32);
    public final class_304 field_1832 = key("key.sneak", 340);
    public final class_304 field_1886 = key("key.attack", LEFT_BUTTON);
    public final class_304 field_1904 = key("key.use", RIGHT_BUTTON);
    /**
     * A plain int here; the real class holds the field of view in a SimpleOption.
     */
    public int fov = 70;
    private class_5498 perspective = class_5498.field_26664;

    private static class_304 key(String translationKey, int code) {
        class_304 key = new class_304(translationKey, code, class_304.class_11900.field_62555);
        class_304.register(key);
        return key;
    }

    public class_5498 method_31044() {
        return perspective;
    }

    public void method_31043(class_5498 perspective) {
        // Prints each change of perspective; the real setter only stores the value.
        if (perspective != this.perspective) System.out.println("perspective " + perspective);
        this.perspective = perspective;
    }
}
