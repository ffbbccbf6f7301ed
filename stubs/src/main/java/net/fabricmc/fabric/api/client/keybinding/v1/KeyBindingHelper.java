// Stand-in of Fabric API's KeyBindingHelper: not the real Fabric API. Adds the key to the game's bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_304.register(keyBinding);
        return keyBinding;
    }
}
