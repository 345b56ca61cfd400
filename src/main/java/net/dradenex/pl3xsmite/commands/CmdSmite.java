/*
 * Handles the smite command by striking lightning at a target. It first sets a strike count: one,
 * or the configured multiplier when the typed alias starts with "mega". The number of arguments
 * then picks the target: coordinates plus a world, coordinates in the sender's own world, a named
 * player, or the block the sender is looking at. Each branch checks its own permission node
 * through lacksPerm before doing any work. Once the command name matches, every path returns true
 * and replies with a colored message.
 */
package net.dradenex.pl3xsmite.commands;

import net.dradenex.pl3xsmite.Pl3xSmite;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class CmdSmite implements CommandExecutor {
    private Pl3xSmite plugin;

    public CmdSmite(Pl3xSmite plugin) {
        this.plugin = plugin;
    }

    /**
     * Returns true when the sender lacks the node, after telling them and logging the denial, so
     * callers only need to return.
     */
    private boolean lacksPerm(CommandSender cs, String node) {
        if (!cs.hasPermission(node)) {
            cs.sendMessage(plugin.colorize("&4You do not have permission for that command!"));
            plugin.log(cs.getName() + " was denied access to that command!");
            return true;
        }
        return false;
    }
    
    /**
     * Steps out from the eye one unit along the view direction per pass, returning the first
     * non-air block, or null if every sampled block is air.
     */
    private Block getTargetBlock(Player player, int range) {  
        Location loc = player.getEyeLocation();  
        Vector dir = loc.getDirection().normalize();  
        Block b = null;  
        // The bound is inclusive, so a range of 100 samples 101 points; the first point is already
        // one unit ahead of the eye.
        for(int i = 0; i <= range; i++) {  
            // Location.add changes loc in place, which is what moves each sample further along the
            // ray.
            b = loc.add(dir).getBlock();  
            if(!b.getType().equals(Material.AIR)) {
                return b;
            }
        }  
        return null;  
    }
    
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        if (!cmd.getName().equalsIgnoreCase("smite")) {
            return false;
        }
        
        int strikeCount = 1;
        // Label is the alias actually typed, so for example "megasmite" with no config entry gives
        // 15 strikes.
        if (label.toLowerCase().startsWith("mega")) {
            if (lacksPerm(cs, "pl3xsmite.smite.mega")) {
                return true;
            }
            strikeCount = plugin.getConfig().getInt("megasmite-multiplier", 15);
        }
        
        // Longer argument lists are tested first; any arguments after the fourth are ignored.
        if (args.length > 3) { // smite specific coords and world
            if (lacksPerm(cs, "pl3xsmite.smite.coords")) {
                return true;
            }
            int x, y, z;
            try {
                x = Integer.parseInt(args[0]);
                y = Integer.parseInt(args[1]);
                z = Integer.parseInt(args[2]);
            } catch (NumberFormatException e) {
                cs.sendMessage(plugin.colorize("&4Error: Coordinates must be whole numbers!"));
                return true;
            }
            // getWorld returns null for an unknown world name, which is caught just below.
            World world = plugin.getServer().getWorld(args[3]);
            if (world == null) {
                cs.sendMessage(plugin.colorize("&4Error: World does not exist!"));
                return true;
            }
            Location loc = new Location(world, x, y, z);
            // The same Location is reused, so every strike in the loop hits the same spot.
            for (int i = 0; i < strikeCount; i++) {
                loc.getWorld().strikeLightning(loc);
            }
            cs.sendMessage(plugin.colorize("&dSmiting " + x + ", " + y + ", " + z + " in " + world.getName() + "!"));
            return true;
        } else if (args.length > 2) { // smite at my world, other coords
            if (lacksPerm(cs, "pl3xsmite.smite.coords")) {
                return true;
            }
            if (!(cs instanceof Player)) {
                cs.sendMessage(plugin.colorize("&4This command is only available to players!"));
                return true;
            }
            int x;
            int y;
            int z;
            try {
                x = Integer.parseInt(args[0]);
                y = Integer.parseInt(args[1]);
                z = Integer.parseInt(args[2]);
            } catch (NumberFormatException e) {
                cs.sendMessage(plugin.colorize("&4Error: Coordinates must be whole numbers!"));
                return true;
            }
            Location loc = new Location(((Player) cs).getWorld(), x, y, z);
            for (int i = 0; i < strikeCount; i++) {
                loc.getWorld().strikeLightning(loc);
            }
            // Unlike its sibling branches this one has no return here and reaches the final return
            // true.
            cs.sendMessage(plugin.colorize("&dSmiting " + x + ", " + y + ", " + z + " in " + ((Player) cs).getWorld().getName() + "!"));
        } else if (args.length > 1) { // bad command syntax
            cs.sendMessage(plugin.colorize("&4Error: Unknown cordinates!"));
            return true;
        } else if (args.length > 0) { // smite at a players location
            if (lacksPerm(cs, "pl3xsmite.smite.player")) {
                return true;
            }
            // Null means no online player matched the name.
            Player target = plugin.getServer().getPlayer(args[0]);
            if (target == null) {
                cs.sendMessage(plugin.colorize("&4Error: Player not found!"));
                return true;
            }
            for (int i = 0; i < strikeCount; i++) {
                // The target's location is read again on each pass.
                target.getWorld().strikeLightning(target.getLocation());
            }
            cs.sendMessage(plugin.colorize("&dSmiting " + target.getDisplayName() + "!"));
            return true;
        } else { // smite at players target block
            if (lacksPerm(cs, "pl3xsmite.smite.look")) {
                return true;
            }
            if (!(cs instanceof Player)) {
                cs.sendMessage(plugin.colorize("&4This command is only available to players!"));
                return true;
            }
            // The look distance comes from config, defaulting to 100 blocks.
            Block block = getTargetBlock((Player) cs, plugin.getConfig().getInt("max-look-distance", 100));
            if (block == null) {
                cs.sendMessage(plugin.colorize("&4Error: Cannot smite there!"));
                return true;
            }
            for (int i = 0; i < strikeCount; i++) {
                ((Player) cs).getWorld().strikeLightning(block.getLocation());
            }
            cs.sendMessage(plugin.colorize("&dSmiting!"));
        }
        return true;
    }
}
