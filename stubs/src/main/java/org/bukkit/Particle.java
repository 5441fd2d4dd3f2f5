// Stand-in for the server's particle types.
package org.bukkit;

public enum Particle { PORTAL }
