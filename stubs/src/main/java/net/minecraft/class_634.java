// Stand-in of Minecraft's ClientPlayNetworkHandler: not the real game.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 extends class_8673 {
    private final Map<UUID, class_640> playerList = new LinkedHashMap<>();

    public class_634(String brand) {
        super(brand);
    }

    public class_640 method_2871(UUID uuid) {
        return playerList.get(uuid);
    }

    public Collection<class_640> method_2880() {
        return playerList.values();
    }

    /** Keeps the local player's entry and fills up to count entries with other players. */
    public void setPlayerCount(UUID self, int count) {
        playerList.keySet().removeIf(uuid -> !uuid.equals(self));
        playerList.computeIfAbsent(self, uuid -> new class_640());
        while (playerList.size() < count) playerList.put(UUID.randomUUID(), new class_640());
    }
}
