// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location extends Vector {
    private World world;

    public Location(World world, double x, double y, double z) {
        super(x, y, z);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Always (0,-1,1) here; Bukkit derives it from yaw and pitch.
     */
    public Vector getDirection() {
        return new Vector(0, -1, 1);
    }

    public Location add(Vector v) {
        x += v.x;
        y += v.y;
        z += v.z;
        return this;
    }

    public Block getBlock() {
        return new Block(new Location(world, Math.floor(x), Math.floor(y), Math.floor(z)));
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
