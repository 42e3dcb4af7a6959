// Stand-in for Bukkit's Item: an item stack lying in the world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
    private ItemStack stack;

    public ItemStack getItemStack() {
        return stack;
    }

    public void setItemStack(ItemStack value) {
        stack = value;
    }

    @Override
    public String toString() {
        return super.toString().replaceFirst("DROPPED_ITEM", "DROPPED_ITEM " + stack);
    }
}
