// Stand-in for the server's JavaPlugin: config.yml comes from the jar.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public void saveDefaultConfig() { config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
    public FileConfiguration getConfig() { return config; }
}
