// Stand-in of Minecraft's RegistryEntry (a plain class here, not an interface): not the real game.
package net.minecraft;

import java.util.Optional;

public class class_6880<T> {
    private final T value;
    private final class_5321<T> key;

    public class_6880(T value, class_2960 id) {
        this.value = value;
        this.key = id == null ? null : new class_5321<>(id);
    }

    public T comp_349() {
        return value;
    }

    public Optional<class_5321<T>> method_40230() {
        return Optional.ofNullable(key);
    }

    /** RegistryEntry.Reference. */
    public static class class_6883<T> extends class_6880<T> {
        public class_6883(T value, class_2960 id) {
            super(value, id);
        }
    }
}
