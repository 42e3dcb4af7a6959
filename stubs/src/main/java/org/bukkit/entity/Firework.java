// Stand-in for Bukkit's Firework.
package org.bukkit.entity;

public class Firework extends Entity {
}
