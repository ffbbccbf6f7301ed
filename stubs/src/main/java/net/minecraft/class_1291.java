// Stand-in of Minecraft's StatusEffect: not the real game.
package net.minecraft;

public class class_1291 {
    private final String translationKey;
    private final boolean beneficial;

    public class_1291(String translationKey, boolean beneficial) {
        this.translationKey = translationKey;
        this.beneficial = beneficial;
    }

    public String method_5567() {
        return translationKey;
    }

    /**
     * Stored flag here; the game checks the effect's category.
     */
    public boolean method_5573() {
        return beneficial;
    }
}
