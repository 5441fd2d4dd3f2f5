/*
 * Static helpers that send text or a sound to one player; sounds play at the player's current
 * location with volume and pitch 1.
 */
package mibedex.advancedtpa.utils;

import org.bukkit.entity.Player;

public class MessageUtil {

    public static void send(Player player, String message) {
        player.sendMessage(message);
    }

    public static void sendActionBar(Player player, String message) {
        player.sendActionBar(message);
    }

    public static void playSound(Player player, String sound) {
        player.playSound(player.getLocation(), sound, 1.0f, 1.0f);
    }
}
