// Stand-in for the server's particle types, a few of them.
package org.bukkit;

public enum Particle { PORTAL, FLAME }
