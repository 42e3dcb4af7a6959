// Stand-in for Bukkit's EntityEquipment: the armour and the item in hand of a mob.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;

public class EntityEquipment {
    private ItemStack helmet;
    private ItemStack chestplate;
    private ItemStack leggings;
    private ItemStack boots;
    private ItemStack itemInHand;

    public void setHelmet(ItemStack item) {
        helmet = item;
    }

    public void setChestplate(ItemStack item) {
        chestplate = item;
    }

    public void setLeggings(ItemStack item) {
        leggings = item;
    }

    public void setBoots(ItemStack item) {
        boots = item;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    /** Helmet, chestplate, leggings, boots and the item in hand; null where a slot is empty. */
    public List<ItemStack> getItems() {
        return Arrays.asList(helmet, chestplate, leggings, boots, itemInHand);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        String[] slots = {"helmet", "chestplate", "leggings", "boots", "hand"};
        for (int i = 0; i < slots.length; i++) {
            ItemStack item = getItems().get(i);
            if (item != null) {
                text.append(" ").append(slots[i]).append(" ").append(item);
            }
        }
        return text.toString();
    }
}
