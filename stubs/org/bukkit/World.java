// Bukkit API stand-in.
package org.bukkit;

public class World {
    public String getName() {
        return "world";
    }

    /**
     * Only prints; Bukkit spawns a LightningStrike and returns it.
     */
    public void strikeLightning(Location loc) {
        System.out.println("Lightning at " + loc);
    }
}
