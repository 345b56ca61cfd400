// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;

    public abstract void onEnable();

    public void setServer(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public Command getCommand(String name) {
        return server.commands.get(name);
    }

    /**
     * Reparses the bundled config.yml on each call; Bukkit caches the data-folder file.
     */
    public FileConfiguration getConfig() {
        return new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);
    }
}
