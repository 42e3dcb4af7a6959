// Stand-in for Bukkit's Action: how a player interacts with a block.
package org.bukkit.event.block;

public enum Action {
    PHYSICAL
}
