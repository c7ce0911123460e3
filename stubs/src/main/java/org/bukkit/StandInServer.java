// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, then reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.MinecraftServer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    static final List<World> worlds = new ArrayList<>();
    static final Map<String, Player> players = new LinkedHashMap<>();
    static final BukkitScheduler scheduler = new BukkitScheduler();
    public static final Map<String, Command> commands = new HashMap<>();
    /**
     * This console is a CommandSender with no methods, unlike Bukkit's, whose CommandSender
     * declares sendMessage, so nothing a command sends to it can appear on standard output.
     */
    private static final CommandSender console = new CommandSender() {
    };

    public static void main(String[] args) throws Exception {
        Map<String, Object> plugin = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) plugin.get("commands")).keySet()) {
            commands.put(name, new Command(name));
        }
        JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance();
        main.onLoad();
        main.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            switch (words[0]) {
                case "world":
                    worlds.add(new World(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
                    break;
                case "tasks":
                    scheduler.setTasks(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                    break;
                case "tps":
                    for (int i = 0; i < 3; i++) {
                        MinecraftServer.getServer().recentTps[i] = Double.parseDouble(words[i + 1]);
                    }
                    break;
                case "join":
                    players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op")));
                    break;
                default:
                    CommandSender sender = words[0].equals("console") ? console : players.get(words[0]);
                    commands.get(words[1]).execute(sender, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
