/*
 * Binds the smite command to a CmdSmite executor on enable, and offers helpers for color codes and
 * logging.
 */
package net.dradenex.pl3xsmite;

import net.dradenex.pl3xsmite.commands.CmdSmite;

import org.bukkit.plugin.java.JavaPlugin;

public class Pl3xSmite extends JavaPlugin {
    @Override
    public void onEnable() {
        getCommand("smite").setExecutor(new CmdSmite(this));
    }

    public String colorize(String str) {
        return str.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
    }

    public void log(String str) {
        getLogger().info(str);
    }
}
