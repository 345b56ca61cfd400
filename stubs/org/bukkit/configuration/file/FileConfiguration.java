// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public int getInt(String path, int def) {
        // Only Integer counts; Bukkit converts any Number.
        return get(path) instanceof Integer value ? value : def;
    }
}
