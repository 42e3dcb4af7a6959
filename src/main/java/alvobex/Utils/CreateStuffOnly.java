/*
 * Creates stuff.yml in the plugin data folder with two counters, blocks and schedule, both set to
 * 0, but only when the file does not exist yet, so stored values survive restarts.
 */
package alvobex.Utils;

import java.io.File;
import java.io.IOException;

import alvobex.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CreateStuffOnly {
    public CreateStuffOnly(Main plugin) {

    }

    public static void makeStuff() throws IOException {
        File file = new File(Main.getInstance().getDataFolder(), "stuff.yml");
        if (!file.exists()) {
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            config.addDefault("blocks", 0);
            config.addDefault("schedule", 0);
            config.options().copyDefaults(true);
            config.save(file);
        }
    }
}
