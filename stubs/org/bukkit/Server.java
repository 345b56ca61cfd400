// Bukkit API stand-in: the server, and the start (README).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final World world = new World();

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /**
     * Exact-name lookup here; Bukkit's getPlayer also matches a unique prefix of an online
     * player's name.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    private Player join(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, world));
    }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Map<String, Iterable<String>>> cmds = (Map) yml.get("commands");
        for (String name : cmds.keySet()) {
            Command cmd = new Command(name);
            server.commands.put(name, cmd);
            cmds.get(name).get("aliases").forEach(alias -> server.commands.put(alias, cmd));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.setServer(server);
        plugin.onEnable();
        CommandSender console = new CommandSender("CONSOLE");
        console.setOp(true);
        // Each stdin line is a console command or "name: command", which first joins that player;
        // "op name" grants operator status instead of dispatching.
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] parts = in.nextLine().split(": ", 2);
            String[] words = parts[parts.length - 1].split(" +");
            CommandSender sender = parts.length > 1 ? server.join(parts[0]) : console;
            Command cmd = server.commands.get(words[0]);
            if (words[0].equals("op")) {
                server.join(words[1]).setOp(true);
            } else if (cmd != null) {
                cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
