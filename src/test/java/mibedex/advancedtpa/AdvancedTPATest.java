/*
 * Runs the plugin against the stub server and checks countdowns, arrival, cancellation and
 * shutdown through each player's recorded lines. JUnit builds a new instance per test, so each
 * test gets a fresh plugin and player. The waits use real time because the stub scheduler runs 20
 * ticks a second on a timer thread.
 */
package mibedex.advancedtpa;

import static org.junit.Assert.*;

import java.util.List;
import mibedex.advancedtpa.managers.TeleportManager;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class AdvancedTPATest {

    private final AdvancedTPA plugin = new AdvancedTPA();
    private final World world = new World();
    private final Location start = new Location(world, 0, 64, 0), destination = new Location(world, 9, 64, 0);
    private final Player player = new Player(start);
    {
        plugin.onEnable();
    }
    private final TeleportManager teleports = plugin.getTeleportManager();

    @Test
    public void disableDropsPendingTeleportsSilently() {
        teleports.startTeleport(player, destination, "spawn");
        plugin.onDisable();
        assertFalse(teleports.hasPendingTeleport(player));
        // Only countdown lines may appear, so cancelling on disable must add no chat message or
        // sound.
        assertTrue(player.received.stream().allMatch("action bar: Teleporting in 5s"::equals));
    }

    @Test
    public void teleportCountsDownThenArrivesIgnoringSecondRequest() throws Exception {
        teleports.startTeleport(player, destination, "home", "Base");
        teleports.startTeleport(player, start, "spawn");
        Thread.sleep(3500);
        // The second request must leave no trace, so index 3 is still the home countdown, and the
        // arrival message and sound follow it.
        assertEquals(List.of("action bar: Teleporting to Base in 1s", "chat: Welcome to Base!", "sound: entity.enderman.teleport"), player.received.subList(3, 6));
        assertSame(destination, player.getLocation());
    }

    @Test
    public void cancelSendsReasonAndStopsCountdownOnlyWhenPending() throws Exception {
        // Cancelling with nothing pending must send nothing, so the recorded list starts with the
        // tpa countdown.
        teleports.cancelTeleport(player, "move");
        teleports.startTeleport(player, destination, "tpa");
        Thread.sleep(200);
        teleports.cancelTeleport(player, "damage");
        Thread.sleep(2300);
        // No line after the cancel message and sound shows that the countdown stopped.
        assertEquals(List.of("action bar: Teleporting in 2s", "action bar: Teleporting in 2s", "chat: Cancelled: you took damage.", "sound: block.note_block.bass"),
                player.received);
    }

    @Test
    public void damageCancelsPendingTeleportAsItsTypeIsConfigured() {
        teleports.startTeleport(player, destination, "afk");
        assertEquals("action bar: Teleporting in 4s", player.received.get(0));
        // Expects afk to be configured not to cancel on damage, while spawn, tpa and home all do.
        assertFalse(teleports.shouldCancelOnDamage(teleports.getTeleportTask(player).getType()));
        assertTrue(teleports.shouldCancelOnDamage("spawn") && teleports.shouldCancelOnDamage("tpa") && teleports.shouldCancelOnDamage("home"));
    }
}
