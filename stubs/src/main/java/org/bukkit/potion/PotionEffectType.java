// Stand-in for Bukkit's 1.8 PotionEffectType names that the plug-in uses.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, INVISIBILITY, POISON, SLOW
}
