// Stand-in for the Minecraft server's API: the base of a plug-in.
package org.bukkit.plugin.java;

import org.bukkit.StandInServer;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onLoad() {
    }

    public void onEnable() {
    }

    // Null for a command that plugin.yml does not declare.
    public Command getCommand(String name) {
        return StandInServer.commands.get(name);
    }
}
