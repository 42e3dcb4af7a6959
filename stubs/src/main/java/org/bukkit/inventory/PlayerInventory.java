// Stand-in for Bukkit's PlayerInventory: the stacks a player carries, in order.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> contents = new ArrayList<>();

    public List<ItemStack> getContents() {
        return contents;
    }

    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            contents.add(item.clone());
        }
    }

    @Override
    public String toString() {
        return Arrays.toString(contents.toArray());
    }
}
