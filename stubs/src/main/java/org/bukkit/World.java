// Stand-in for the server's World: particles show as a printed line.
package org.bukkit;

public class World {

    public void spawnParticle(Particle particle, Location at, int count, double x, double y, double z, double speed) {
        System.out.println(count + " " + particle + " at " + at);
    }
}
