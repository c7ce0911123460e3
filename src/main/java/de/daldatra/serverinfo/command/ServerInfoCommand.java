/*
 * Sends a coloured server status report to players with the "server.info" permission: player,
 * world, chunk and entity counts, recent TPS, scheduler task counts, JVM memory and thread count.
 * Players without it get the no-permission line plus two credit lines, and non-player senders get
 * no output. The executor reads prefix text from ServerInfo.getInstance(), and TPS from the 1.8 R3
 * internal server object.
 */
package de.daldatra.serverinfo.command;

import de.daldatra.serverinfo.ServerInfo;

import java.lang.management.ManagementFactory;

import net.minecraft.server.v1_8_R3.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerInfoCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof Player) {

            Player player = (Player) sender;

            if (player.hasPermission("server.info")) {

                player.sendMessage("§r");

                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§7§m---------§r §eServerinfo §r§7§m---------");

                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6Players§7: §f" + Bukkit.getOnlinePlayers().size());
                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6Worlds loaded§7: §f" + Bukkit.getWorlds().size());
                // Sums loaded chunks across every world; for example, worlds with 300 and 120
                // loaded chunks report 420.
                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6Chunks loaded§7: §f" + Bukkit.getWorlds().stream().mapToInt( w -> w.getLoadedChunks().length ).sum() );
                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6Entities§7: §f" + Bukkit.getWorlds().stream().mapToInt( w -> w.getEntities().size() ).sum() );

                StringBuilder stringBuilder = new StringBuilder(ServerInfo.getInstance().getPrefix() + "§6TPS §7(1m,5m,15m)§7: ");

                // Each recentTps value is formatted and followed by ", ", which leaves a trailing
                // separator after the last one.
                for(double tps : MinecraftServer.getServer().recentTps)
                {
                    stringBuilder.append(format(tps));
                    stringBuilder.append(", ");
                }

                // Cuts off the last two characters, so "20.0, 19.5, 18.2, " is sent as "20.0,
                // 19.5, 18.2".
                player.sendMessage(stringBuilder.substring(0, stringBuilder.length() - 2));

                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6Pending Tasks§7: §f" + Bukkit.getScheduler().getPendingTasks().size());
                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6Active Tasks§7: §f" + Bukkit.getScheduler().getActiveWorkers().size());

                // Bytes per megabyte; the long divisions below truncate, so 1,572,863 bytes shows
                // as 1 mb.
                int dataSize = 1024*1024;

                long totalMemory = Runtime.getRuntime().totalMemory();
                long freeMemory = Runtime.getRuntime().freeMemory();
                // totalMemory is the heap the JVM has currently reserved, not its maximum, so used
                // is that reserved heap minus its free part.
                long usedMemory = totalMemory - freeMemory;

                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6RAM usage§7: §f" + usedMemory / dataSize + " mb");
                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6current RAM available§7: §f" + totalMemory / dataSize + " mb");

                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§6Threads§7: §f" + ManagementFactory.getThreadMXBean().getThreadCount());

                player.sendMessage(ServerInfo.getInstance().getPrefix() + "§7§m-----------------------");

                return true;
            }

            player.sendMessage(ServerInfo.getInstance().getNoPermission());

            sendDeveloperInformation(player);
        }

        // Returns true for every sender, so Bukkit never prints the command's usage text.
        return true;
    }

    /**
     * Green above 18, yellow above 16, red otherwise; values over 20 get a "*" and show as at most
     * 20 after rounding to two decimals: 20.456 gives green "*20.0", and 17.234 gives yellow
     * "17.23".
     */
    private String format(double tps) {
        return (tps > 18.0 ? ChatColor.GREEN : (tps > 16.0 ? ChatColor.YELLOW : ChatColor.RED)) + (tps > 20.0 ? "*" : "") + Math.min(Math.round(tps * 100.0) / 100.0, 20.0);
    }

    private void sendDeveloperInformation(Player player) {
        player.sendMessage(ServerInfo.getInstance().getPrefix() + ChatColor.GRAY + "Plugin by " + ChatColor.AQUA + "Example Studio" + ChatColor.GRAY + ".");
        player.sendMessage(ServerInfo.getInstance().getPrefix() + ChatColor.GRAY + "Visit our " + ChatColor.BLUE +"Discord " + ChatColor.GRAY + "at " + ChatColor.BLUE + ChatColor.BOLD +"http://discord.studio.example/" + ChatColor.GRAY + ".");
    }
}
