// Stand-in for the server's Location.
package org.bukkit;

public record Location(World world, double x, double y, double z) {

    public World getWorld() { return world; }

    @Override
    public Location clone() { return new Location(world, x, y, z); }
}
