// Stand-in for the server's scheduler: one thread, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {

    private static final Timer SERVER = new Timer(true);

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { SERVER.scheduleAtFixedRate(this, delay * 50, period * 50); }
}
