// Stand-in for Bukkit's FallingBlock.
package org.bukkit.entity;

public class FallingBlock extends Entity {
    /** Nothing falls or lands here, so this is not kept. */
    public void setDropItem(boolean value) {
    }
}
