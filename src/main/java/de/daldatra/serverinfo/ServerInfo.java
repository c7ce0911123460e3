/*
 * Main plugin class that stores itself in a static field when loaded and registers the serverinfo
 * command executor when enabled. It also holds the chat prefix and no-permission text that the
 * executor reads through getInstance().
 */
package de.daldatra.serverinfo;

import de.daldatra.serverinfo.command.ServerInfoCommand;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerInfo extends JavaPlugin {

    private final String prefix = ChatColor.DARK_GRAY + "[" + ChatColor.GOLD + "ServerInfo" + ChatColor.DARK_GRAY + "] ";

    private final String noPermission = prefix + ChatColor.RED + "You do not have enough permission to execute this command!";

    private static ServerInfo instance;

    @Override
    public void onLoad() {
        // Set in onLoad, which runs before onEnable, so the executor can read the prefix;
        // getInstance() returns null until then.
        instance = this;
        super.onLoad();
    }

    @Override
    public void onEnable() {
        getCommand("serverinfo").setExecutor(new ServerInfoCommand());
        super.onEnable();
    }

    // Getter

    public static ServerInfo getInstance() {
        return instance;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getNoPermission() {
        return noPermission;
    }
}
