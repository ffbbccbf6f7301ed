// Stand-in of Minecraft's ServerAddress: not the real game.
package net.minecraft;

public final class class_639 {
    private final String host;
    private final int port;

    private class_639(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public static class_639 method_2950(String address) {
        int colon = address.lastIndexOf(':');
        if (colon > 0 && address.indexOf(':') == colon) {
            try {
                return new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
            } catch (NumberFormatException e) {
                // Keeps the whole string as host; the game yields an invalid address.
                return new class_639(address, 25565);
            }
        }
        return new class_639(address, 25565);
    }

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
