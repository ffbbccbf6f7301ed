// Stand-in of Minecraft's Enchantment: not the real game.
package net.minecraft;

public record class_1887(class_2561 comp_2686) {
    public static class_6880<class_1887> byId(String id) {
        return new class_6880<>(new class_1887(class_2561.method_43471("enchantment.minecraft." + id)), class_2960.ofVanilla(id));
    }
}
