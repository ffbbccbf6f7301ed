// Stand-in of Minecraft's PlayerListEntry: not the real game.
package net.minecraft;

public class class_640 {
    private int latency;

    public int method_2959() {
        return latency;
    }

    public void setLatency(int latency) {
        this.latency = latency;
    }
}
