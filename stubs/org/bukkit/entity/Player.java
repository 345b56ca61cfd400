// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private World world;

    public Player(String name, World world) {
        super(name);
        this.world = world;
    }

    public String getDisplayName() {
        return getName();
    }

    public World getWorld() {
        return world;
    }

    /**
     * Fixed spot here; Bukkit returns the player's real position.
     */
    public Location getLocation() {
        return new Location(world, 0.5, 64, 0.5);
    }

    public Location getEyeLocation() {
        return new Location(world, 0.5, 65.62, 0.5);
    }
}
