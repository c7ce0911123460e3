// Stand-in for the Minecraft server's API: the running stand-in server's state.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    public static Collection<Player> getOnlinePlayers() {
        return StandInServer.players.values();
    }

    public static List<World> getWorlds() {
        return StandInServer.worlds;
    }

    public static BukkitScheduler getScheduler() {
        return StandInServer.scheduler;
    }
}
