// Stand-in for Bukkit's 1.8 Sound names that the plug-in plays.
package org.bukkit;

public enum Sound {
    ENDERDRAGON_GROWL
}
