// Stand-in for Bukkit's 1.8 EntityType names that the plug-in spawns, each with the class it spawns as.
package org.bukkit.entity;

public enum EntityType {
    /**
     * Types without a class of their own spawn as a plain LivingEntity, where Bukkit gives each
     * its own interface.
     */
    BAT(LivingEntity.class), BLAZE(LivingEntity.class), CAVE_SPIDER(LivingEntity.class), CHICKEN(Chicken.class),
    COW(LivingEntity.class), CREEPER(LivingEntity.class), DROPPED_ITEM(Item.class), ENDERMAN(LivingEntity.class),
    FALLING_BLOCK(FallingBlock.class), FIREWORK(Firework.class), GIANT(Giant.class), GUARDIAN(LivingEntity.class),
    HORSE(LivingEntity.class), IRON_GOLEM(IronGolem.class), MAGMA_CUBE(LivingEntity.class),
    OCELOT(LivingEntity.class), PLAYER(Player.class), PRIMED_TNT(Entity.class), SHEEP(Sheep.class),
    SKELETON(Skeleton.class), SLIME(Slime.class), SNOWMAN(LivingEntity.class), SPIDER(LivingEntity.class),
    SQUID(LivingEntity.class), THROWN_EXP_BOTTLE(Entity.class), VILLAGER(Villager.class), WITCH(LivingEntity.class),
    ZOMBIE(Zombie.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
