/*
 * Runnable demo that enables the plugin, starts a home teleport to Base, waits 3.5 seconds for the
 * timer thread to count down and arrive, then disables and prints every recorded line.
 */
package mibedex.advancedtpa;

import org.bukkit.*;
import org.bukkit.entity.Player;

// Does the server's part and prints what the player received.
public class Example {

    public static void main(String[] args) throws Exception {
        AdvancedTPA plugin = new AdvancedTPA();
        plugin.onEnable();
        World world = new World();
        Player player = new Player(new Location(world, 0, 64, 0));
        plugin.getTeleportManager().startTeleport(player, new Location(world, 9, 64, 0), "home", "Base");
        Thread.sleep(3500);
        plugin.onDisable();
        player.received.forEach(System.out::println);
    }
}
