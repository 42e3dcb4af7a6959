/*
 * Writes a default config.yml into the plugin's data folder when none exists yet. It fills in
 * permission-denial messages, give and claim notices, a free-drop toggle and message, and display
 * texts under "drops.", plus a numeric config-version. makeConfig is static and reaches the plugin
 * through Main.getInstance(), so that instance must be set before it is called. An existing file
 * is never read or changed here, so keys added to this list do not reach a file that is already on
 * disk.
 */
package alvobex.Utils;

import java.io.File;
import java.io.IOException;

import alvobex.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CreateConfig {
    /**
     * The plugin argument is ignored; makeConfig is static and needs no instance of this class.
     */
    public CreateConfig(Main plugin) {
    }

    /**
     * The IOException comes from save when the file cannot be written.
     */
    public static void makeConfig() throws IOException {
        File file = new File(Main.getInstance().getDataFolder(), "config.yml");
        // Only a missing file triggers writing, which keeps any user edits.
        if (!file.exists()) {
            // The file is absent at this point, so this yields an empty configuration to which the
            // defaults below are added.
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            // The & colour codes and the {NUM} and {PLAYER} placeholders are stored as literal
            // text; nothing in this method substitutes them.
            config.addDefault("options.noperm.break", "&cYou don't have permission for break Lucky block!");
            config.addDefault("options.noperm.command", "&cYou don't have permission to use this command!");
            config.addDefault("options.noperm.world-guard", "&cYou don't have permission to make this block here!");
            config.addDefault("options.world-guard-enable", true);
            config.addDefault("options.give.earn", "&aYou got {NUM} lucky block(s)!");
            config.addDefault("options.give.gave", "&aSuceffuly gave {NUM} lucky block(s) to {PLAYER}!");
            config.addDefault("options.give.offline", "&aPlayer {PLAYER} is offline now. He'll earn lucky block on join");
            config.addDefault("options.give.claim", "&aYou have {NUM} unclaimed lucky block(s)! Get it with /getluckyblock");
            config.addDefault("options.give.nolb", "&cYou do not have lucky blocks to claim!");
            config.addDefault("options.freelb.enabled", true);
            // The 0.2% in this message is plain text; nothing here sets the actual chance.
            config.addDefault("options.freelb.get", "&aYou are very lucky! You got lucky block from block! (Chance: 0.2%)");
            config.addDefault("options.alvobex", "&aLucky block!");
            config.addDefault("drops.god-sword", "&6&lGod sword!");
            config.addDefault("drops.god-pickaxe", "&6&lGod pickaxe!");
            config.addDefault("drops.god-axe", "&6&lGod axe!");
            config.addDefault("drops.god-spade", "&6&lGod spade!");
            config.addDefault("drops.god-hoe", "&6&lGod hoe!");
            config.addDefault("drops.god-boots", "&6&lGod boots!");
            config.addDefault("drops.god-leggings", "&6&lGod leggins!");
            config.addDefault("drops.god-chestplate", "&6&lGod chestplate!");
            config.addDefault("drops.god-helmet", "&6&lGod helmet!");
            config.addDefault("drops.god-fishingrod", "&6&lGod fishing rod!");
            config.addDefault("drops.god-bow", "&6&lGod bow!");
            config.addDefault("drops.dirt1", "&6Power of the Universe!");
            config.addDefault("drops.dirt2", "&4Killer thing!");
            config.addDefault("drops.dirt3", "&aRussians are great!");
            config.addDefault("drops.diamond_shower", "&b&lLUCK!");
            config.addDefault("drops.lava-die", "&cGood luck...");
            config.addDefault("drops.anvil-die", "&4WATCH OUT!");
            config.addDefault("drops.bob", "&e&lBob");
            config.addDefault("drops.trader", "&b&lTrader");
            config.addDefault("drops.giant", "&2&lGiant");
            config.addDefault("drops.defender", "&a&lYour protector!");
            config.addDefault("drops.chainsaw", "&5&lChainsaw");
            config.addDefault("drops.iphone", "&e&lNew iPhone!");
            config.addDefault("drops.slime","&4&lKing slime &r&chas awoken!");
            config.addDefault("drops.unluck", "&c&lLucky block is empty :(");
            config.addDefault("drops.wishes", "&aA wishing well? Maybe you should jump in it...");
            config.addDefault("drops.wishes-potato", "&6Your wish came true! (if you like potatoes)");
            config.addDefault("drops.wishes-true", "&aYour wish came true!");
            config.addDefault("drops.wishes-false", "&cYour wish can't come true!");
            config.addDefault("drops.coin", "&eCoin");
            config.addDefault("drops.skeletron", "&7&lSkeletron");
            config.addDefault("drops.loserchicken", "&9&lYou're a loser");
            config.addDefault("drops.ghost", "&7&lGhost.");
            config.addDefault("drops.lostsoul", "&cLost soul");
            config.addDefault("drops.rose", "&cRomantic rose");
            config.addDefault("drops.onehp", "&cGood luck in survive...");
            config.addDefault("drops.bighp", "&aYou got a lot of HP!");
            config.addDefault("drops.anniversary", "&aHappy anniversary!");
            // Stored as a number, not a string, so readers of this key get an integer.
            config.addDefault("config-version", 6);
            // addDefault only registers fallback values, which save would not write;
            // copyDefaults(true) copies them into the configuration so save puts every key into
            // the file.
            config.options().copyDefaults(true);
            config.save(file);
        }
    }
}
