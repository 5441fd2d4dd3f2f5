/*
 * Immutable record of one pending teleport: who, where to, where from, type and delay.
 */
package mibedex.advancedtpa.models;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public record TeleportTask(Player player, Location destination, Location startLocation, String type, int delay) {

    public String getType() {
        return type;
    }
}
