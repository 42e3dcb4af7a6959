// Stand-in for Bukkit's Slime.
package org.bukkit.entity;

/**
 * The size is only stored; Bukkit's Slime also offers getSize.
 */
public class Slime extends LivingEntity {
    private int size = 1;

    public void setSize(int value) {
        size = value;
    }

    @Override
    public String toString() {
        return super.toString() + " size " + size;
    }
}
