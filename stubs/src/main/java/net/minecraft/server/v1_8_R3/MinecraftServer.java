// Stand-in for the Minecraft server: only its recent ticks per second (1m, 5m, 15m).
package net.minecraft.server.v1_8_R3;

public class MinecraftServer {
    private static final MinecraftServer server = new MinecraftServer();

    public final double[] recentTps = {20, 20, 20};

    public static MinecraftServer getServer() {
        return server;
    }
}
