// Stand-in for Bukkit's World: one flat world (bedrock at y 0, dirt, grass at y 3, air above) that keeps
// its blocks and entities and prints what happens in it. No physics and no renderer.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final Server server;
    private final Map<String, Material> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private int nextEntityId = 1;

    public World(String name, Server server) {
        this.name = name;
        this.server = server;
    }

    public String getName() {
        return name;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Material getType(int x, int y, int z) {
        Material stored = blocks.get(x + " " + y + " " + z);
        if (stored != null) {
            return stored;
        }
        return y == 0 ? Material.BEDROCK : y < 3 && y > 0 ? Material.DIRT : y == 3 ? Material.GRASS : Material.AIR;
    }

    public void setType(int x, int y, int z, Material type) {
        Material old = getType(x, y, z);
        if (old != type) {
            blocks.put(x + " " + y + " " + z, type);
            server.print("world: block " + x + " " + y + " " + z + " " + old + " -> " + type);
        }
    }

    /** Adds an entity, as the host does for a player who joins. */
    public <T extends Entity> T add(T entity, Location location, EntityType type) {
        entity.place(nextEntityId++, type, location);
        entities.add(entity);
        server.print("world: spawned " + entity);
        return entity;
    }

    public void remove(Entity entity) {
        entities.remove(entity);
    }

    private Entity create(EntityType type) {
        try {
            return type.getEntityClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type, e);
        }
    }

    public Entity spawnEntity(Location location, EntityType type) {
        return add(create(type), location, type);
    }

    public <T extends Entity> T spawn(Location location, Class<T> kind) {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == kind) {
                return kind.cast(add(create(type), location, type));
            }
        }
        throw new IllegalArgumentException("Cannot spawn " + kind.getSimpleName());
    }

    public Item dropItemNaturally(Location location, ItemStack stack) {
        // Drops at the exact location, unlike Bukkit, which shifts it by a small random offset.
        Item item = new Item();
        item.setItemStack(stack.clone());
        return add(item, location, EntityType.DROPPED_ITEM);
    }

    public boolean createExplosion(Location location, float power) {
        // Only prints, where Bukkit's explosion breaks blocks and damages nearby entities.
        server.print("world: explosion of power " + power + " at " + location);
        return true;
    }

    public void strikeLightning(Location location) {
        // Spawns no entity and returns nothing, where Bukkit returns the lightning strike it
        // spawns.
        server.print("world: lightning at " + location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.print("world: sound " + sound + " at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) {
        server.print("world: effect " + effect + " at " + location);
    }
}
