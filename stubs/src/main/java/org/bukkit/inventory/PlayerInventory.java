// Stand-in for Bukkit's PlayerInventory: the stacks a player carries, in order, in 36 slots of at most
// 64 items each.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
    private static final int SLOTS = 36;
    private static final int STACK = 64;
    private final List<ItemStack> contents = new ArrayList<>();

    public List<ItemStack> getContents() {
        return contents;
    }

    /** Fills stacks of the same item, then empty slots; returns what did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            String kind = items[i].getType() + "" + items[i].getItemMeta();
            for (ItemStack stack : contents) {
                if (kind.equals(stack.getType() + "" + stack.getItemMeta())) {
                    int moved = Math.min(amount, STACK - stack.getAmount());
                    stack.setAmount(stack.getAmount() + moved);
                    amount -= moved;
                }
            }
            while (amount > 0 && contents.size() < SLOTS) {
                ItemStack stack = items[i].clone();
                stack.setAmount(Math.min(amount, STACK));
                contents.add(stack);
                amount -= stack.getAmount();
            }
            if (amount > 0) {
                ItemStack rest = items[i].clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    @Override
    public String toString() {
        return Arrays.toString(contents.toArray());
    }
}
