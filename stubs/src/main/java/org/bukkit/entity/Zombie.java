// Stand-in for Bukkit's Zombie.
package org.bukkit.entity;

/**
 * The flags are only stored; Bukkit's Zombie also offers isBaby and isVillager.
 */
public class Zombie extends LivingEntity {
    private boolean baby;
    private boolean villager;

    public void setBaby(boolean value) {
        baby = value;
    }

    public void setVillager(boolean value) {
        villager = value;
    }

    @Override
    public String toString() {
        return super.toString() + (baby ? " baby" : "") + (villager ? " villager" : "");
    }
}
