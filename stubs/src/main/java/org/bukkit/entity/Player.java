// Stand-in for the server's Player; it keeps what the player was sent.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Player {

    public final List<String> received = new Vector<>();
    private final UUID uniqueId = UUID.randomUUID();
    private Location location;

    public Player(Location location) { this.location = location; }
    public UUID getUniqueId() { return uniqueId; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public void teleport(Location destination) { location = destination; }
    public void sendMessage(String message) { received.add("chat: " + message); }
    public void sendActionBar(String message) { received.add("action bar: " + message); }
    /**
     * Location, volume and pitch are ignored here, while Bukkit plays the sound at that location.
     */
    public void playSound(Location at, String sound, float volume, float pitch) { received.add("sound: " + sound); }
}
