/*
 * Runs delayed, cancellable teleports with one pending entry per player UUID. startTeleport stores
 * a TeleportTask in the map and schedules a runnable that fires every 20 ticks, showing the
 * countdown in the action bar and teleporting when it reaches zero. That runnable stops itself
 * once its own task object is no longer the map value, so cancelTeleport and cancelAll only need
 * to remove map entries. The type string selects the delay, the message keys and the damage-cancel
 * rule.
 */
package mibedex.advancedtpa.managers;

import mibedex.advancedtpa.AdvancedTPA;
import mibedex.advancedtpa.models.TeleportTask;
import mibedex.advancedtpa.utils.MessageUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class TeleportManager {
    
    private final AdvancedTPA plugin;
    /**
     * Holds one task per player; the countdown runnable compares its own task to this map's value
     * by identity to know it is still current.
     */
    private final Map<UUID, TeleportTask> activeTeleports;
    
    public TeleportManager(AdvancedTPA plugin) {
        this.plugin = plugin;
        this.activeTeleports = new HashMap<>();
    }
    
    public void startTeleport(Player player, Location destination, String type) {
        startTeleport(player, destination, type, null);
    }
    
    /**
     * Returns silently while a teleport is pending, so a second request neither replaces nor
     * restarts the first. A null label fills {home} with an empty string.
     */
    public void startTeleport(Player player, Location destination, String type, String label) {
        // Check if player already has pending teleport
        if (hasPendingTeleport(player)) {
            return;
        }
        
        int delay = getDelayForType(type);
        // Cloned so later movement of the player does not change the recorded start point.
        Location startLocation = player.getLocation().clone();
        
        TeleportTask task = new TeleportTask(player, destination, startLocation, type, delay);
        activeTeleports.put(player.getUniqueId(), task);
        
        // Send initial message with optional label
        String teleportingMsg = plugin.getConfigManager().getMessage(type + ".actionbar-countdown")
                .replace("{time}", String.valueOf(delay))
                .replace("{home}", (label != null ? label : ""));
        if (plugin.getConfigManager().isActionBarEnabled()) {
            MessageUtil.sendActionBar(player, teleportingMsg);
        }
        
        // Start countdown timer
        new BukkitRunnable() {
            int timeLeft = delay;
            
            @Override
            public void run() {
                // Stop if this teleport was cancelled or replaced by a newer one
                if (activeTeleports.get(player.getUniqueId()) != task) {
                    cancel();
                    return;
                }
                
                // With delay 3 the runs at ticks 0, 20 and 40 show 3, 2 and 1, and the run at tick
                // 60 teleports. A delay of 0 or less teleports on the first run.
                if (timeLeft <= 0) {
                    executeTeleport(player, destination, type, label);
                    // Removed only after executeTeleport, so hasPendingTeleport stays true during
                    // the teleport itself.
                    activeTeleports.remove(player.getUniqueId());
                    cancel();
                    return;
                }
                
                if (plugin.getConfigManager().isActionBarEnabled() && timeLeft > 0) {
                    String actionbarMsg = plugin.getConfigManager().getMessage(type + ".actionbar-countdown")
                            .replace("{time}", String.valueOf(timeLeft))
                            .replace("{home}", (label != null ? label : ""));
                    MessageUtil.sendActionBar(player, actionbarMsg);
                }
                
                timeLeft--;
            }
        }.runTaskTimer(plugin, 0L, 20L);
    }
    
    private void executeTeleport(Player player, Location destination, String type, String label) {
        player.teleport(destination);
        String successMsg = plugin.getConfigManager().getMessage(type + ".success").replace("{home}", (label != null ? label : ""));
        MessageUtil.send(player, successMsg);
        
        // Play success sound
        MessageUtil.playSound(player, plugin.getConfigManager().getSound("teleport-success"));
        
        // Show particles
        if (plugin.getConfigManager().isShowParticles()) {
            try {
                // valueOf throws for an unknown configured name, which the catch turns into no
                // particles.
                Particle particle = Particle.valueOf(plugin.getConfigManager().getParticleType());
                // Uses the player's location after the teleport, so the particles appear at the
                // destination.
                player.getWorld().spawnParticle(particle, player.getLocation(), 50, 0.5, 1.0, 0.5, 0.1);
            } catch (IllegalArgumentException e) {
                // Invalid particle type, skip
            }
        }
    }
    
    public void cancelTeleport(Player player, String reason) {
        if (!hasPendingTeleport(player)) {
            return;
        }
        
        TeleportTask task = activeTeleports.remove(player.getUniqueId());
        // Builds the key from type and reason, for example "tpa" and "move" give
        // "tpa.cancelled-move".
        String cancelMsg = plugin.getConfigManager().getMessage(task.getType() + ".cancelled-" + reason);
        MessageUtil.send(player, cancelMsg);
        MessageUtil.playSound(player, plugin.getConfigManager().getSound("teleport-cancel"));
    }
    
    public boolean hasPendingTeleport(Player player) {
        return activeTeleports.containsKey(player.getUniqueId());
    }
    
    public TeleportTask getTeleportTask(Player player) {
        return activeTeleports.get(player.getUniqueId());
    }
    
    public void cancelAll() {
        // Sends no messages; each countdown finds its entry gone on its next run and cancels
        // itself.
        activeTeleports.clear();
    }
    
    private int getDelayForType(String type) {
        return switch (type) {
            case "spawn" -> plugin.getConfigManager().getSpawnDelay();
            case "afk" -> plugin.getConfigManager().getAFKDelay();
            case "tpa" -> plugin.getConfigManager().getTPADelay();
            // Types other than spawn, afk and tpa use the general teleport delay.
            default -> plugin.getConfigManager().getTeleportDelay();
        };
    }
    
    public boolean shouldCancelOnDamage(String type) {
        return switch (type) {
            case "spawn" -> plugin.getConfigManager().isSpawnCancelOnDamage();
            case "afk" -> plugin.getConfigManager().isAFKCancelOnDamage();
            case "tpa" -> plugin.getConfigManager().isTPACancelOnDamage();
            // Types without their own setting are always cancelled by damage.
            default -> true;
        };
    }
}
