// Bukkit API stand-in: stone below y 64, air above.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    private Location location;

    public Block(Location location) {
        this.location = location;
    }

    public Material getType() {
        return location.y < 64 ? Material.STONE : Material.AIR;
    }

    public Location getLocation() {
        return location;
    }
}
