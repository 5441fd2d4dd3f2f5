/*
 * Plugin entry point: enabling writes the default config and builds the config reader and the
 * teleport manager, each given this plugin; disabling cancels every pending teleport through the
 * manager.
 */
package mibedex.advancedtpa;

import mibedex.advancedtpa.managers.ConfigManager;
import mibedex.advancedtpa.managers.TeleportManager;

import org.bukkit.plugin.java.JavaPlugin;

public class AdvancedTPA extends JavaPlugin {

    private ConfigManager configManager;
    private TeleportManager teleportManager;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        configManager = new ConfigManager(this);
        teleportManager = new TeleportManager(this);
    }

    @Override
    public void onDisable() {
        // This assumes onEnable ran first, since teleportManager is null until then.
        teleportManager.cancelAll();
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }

    public TeleportManager getTeleportManager() {
        return teleportManager;
    }
}
