// Stand-in of Minecraft's ClientCommonNetworkHandler: not the real game.
package net.minecraft;

public abstract class class_8673 {
    private final String brand;

    protected class_8673(String brand) {
        this.brand = brand;
    }

    public String method_52790() {
        return brand;
    }
}
