// Stand-in of Minecraft's Util: opening a URL is printed: not the real game.
package net.minecraft;

public class class_156 {
    private static final class_158 OPERATING_SYSTEM = new class_158();

    public static class_158 method_668() {
        return OPERATING_SYSTEM;
    }

    /** Util.OperatingSystem. */
    public static class class_158 {
        public void method_670(String url) {
            System.out.println("open url " + url);
        }
    }
}
