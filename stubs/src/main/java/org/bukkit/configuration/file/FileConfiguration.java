// Stand-in for the server's FileConfiguration: YAML values by dotted path.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

    private final Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root) { this.root = root; }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
        return value;
    }

    public String getString(String path) { return (String) get(path); }
    /**
     * Missing paths throw here, while Bukkit returns a default such as 0 or false.
     */
    public int getInt(String path) { return (Integer) get(path); }
    public boolean getBoolean(String path) { return (Boolean) get(path); }
}
