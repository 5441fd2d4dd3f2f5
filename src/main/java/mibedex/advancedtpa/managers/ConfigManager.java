/*
 * Reads settings from the plugin's current config on every call and caches nothing, so a replaced
 * config takes effect without rebuilding this object.
 */
package mibedex.advancedtpa.managers;

import mibedex.advancedtpa.AdvancedTPA;

public class ConfigManager {

    private final AdvancedTPA plugin;

    public ConfigManager(AdvancedTPA plugin) {
        this.plugin = plugin;
    }

    /**
     * Keys are nested under messages, so getMessage("cancel") reads messages.cancel, and sounds
     * work the same way under sounds; an absent key gives null.
     */
    public String getMessage(String key) { return plugin.getConfig().getString("messages." + key); }
    public String getSound(String name) { return plugin.getConfig().getString("sounds." + name); }
    public boolean isActionBarEnabled() { return plugin.getConfig().getBoolean("action-bar"); }
    public boolean isShowParticles() { return plugin.getConfig().getBoolean("particles"); }
    public String getParticleType() { return plugin.getConfig().getString("particle-type"); }
    /**
     * Delays and cancel-on-damage flags are separate top-level keys, one getter per teleport type;
     * the caller picks the getter that matches a teleport's type.
     */
    public int getTeleportDelay() { return plugin.getConfig().getInt("teleport-delay"); }
    public int getSpawnDelay() { return plugin.getConfig().getInt("spawn-delay"); }
    public int getAFKDelay() { return plugin.getConfig().getInt("afk-delay"); }
    public int getTPADelay() { return plugin.getConfig().getInt("tpa-delay"); }
    public boolean isSpawnCancelOnDamage() { return plugin.getConfig().getBoolean("spawn-cancel-on-damage"); }
    public boolean isAFKCancelOnDamage() { return plugin.getConfig().getBoolean("afk-cancel-on-damage"); }
    public boolean isTPACancelOnDamage() { return plugin.getConfig().getBoolean("tpa-cancel-on-damage"); }
}
