// Stand-in for Bukkit's LivingEntity: an entity with health, equipment and potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    private double health = 20;
    private double maxHealth = 20;
    private final EntityEquipment equipment = new EntityEquipment();
    private final List<PotionEffect> effects = new ArrayList<>();

    public double getHealth() {
        return health;
    }

    public void setHealth(double value) {
        // Takes any value, where Bukkit throws for health below zero or above the maximum.
        health = value;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public void setMaxHealth(double value) {
        maxHealth = value;
        health = Math.min(health, value);
    }

    /** Nothing moves or picks up items here, so this is not kept. */
    public void setCanPickupItems(boolean value) {
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        return true;
    }

    @Override
    public String toString() {
        return super.toString() + " health " + health + "/" + maxHealth + equipment + (effects.isEmpty() ? "" : " effects " + effects);
    }
}
