// Stand-in for Bukkit's Entity: anything placed in a world, with an id, a name and a passenger.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private int id;
    private EntityType type;
    private Location location;
    private String customName;
    private Entity passenger;

    /** Called by World when the entity is added to it. */
    public void place(int entityId, EntityType entityType, Location at) {
        id = entityId;
        type = entityType;
        location = at;
    }

    public int getEntityId() {
        return id;
    }

    public EntityType getType() {
        return type;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location to) {
        location = to;
        return true;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    /** Only a renderer shows names, so visibility is not kept. */
    public void setCustomNameVisible(boolean visible) {
    }

    public boolean setPassenger(Entity rider) {
        passenger = rider;
        return true;
    }

    @Override
    public String toString() {
        return "#" + id + " " + type + (customName == null ? "" : " \"" + customName + "\"") + " at " + location
                + (passenger == null ? "" : " carrying #" + passenger.getEntityId());
    }
}
