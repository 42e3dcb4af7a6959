/*
 * Static helpers that each put an item into one equipment slot of a living mob through the mob's
 * EntityEquipment, replacing whatever that slot held.
 */
package alvobex.Utils;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class MobEquip {
    //Кладёт предмет в слот экипировки моба
    public static void setHelmet(LivingEntity mob, ItemStack item) {
        mob.getEquipment().setHelmet(item);
    }

    public static void setChestplate(LivingEntity mob, ItemStack item) {
        mob.getEquipment().setChestplate(item);
    }

    public static void setLeggings(LivingEntity mob, ItemStack item) {
        mob.getEquipment().setLeggings(item);
    }

    public static void setBoots(LivingEntity mob, ItemStack item) {
        mob.getEquipment().setBoots(item);
    }

    //Оружие - предмет в руке
    public static void setWeapon(LivingEntity mob, ItemStack item) {
        // There is no separate weapon slot, so the weapon goes into the held-item slot through
        // setItemInHand.
        mob.getEquipment().setItemInHand(item);
    }
}
