// Stand-in for Bukkit's 1.8 Effect names that the plug-in plays.
package org.bukkit;

public enum Effect {
    SMOKE
}
