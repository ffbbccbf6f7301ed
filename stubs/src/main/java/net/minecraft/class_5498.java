// Stand-in of Minecraft's Perspective: not the real game.
package net.minecraft;

public enum class_5498 {
    field_26664("first_person"),
    field_26665("third_person_back"),
    field_26666("third_person_front");

    private final String id;

    class_5498(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
