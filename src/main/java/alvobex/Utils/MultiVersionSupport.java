/*
 * Turns the server version string into a short Minecraft version label and plays sounds only when
 * that label is "1.8".
 */
package alvobex.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class MultiVersionSupport extends JavaPlugin implements Listener {
    /**
     * The checks run in the order 1.8, 1.9, 1.10, 1.11, 1.12 and the first substring match wins.
     * The full version string is logged on every call.
     */
    public static String IdentifyVersion() {
        boolean mc18 = Bukkit.getVersion().contains("1.8");
        boolean mc19 = Bukkit.getVersion().contains("1.9");
        boolean mc110 = Bukkit.getVersion().contains("1.10");
        boolean mc111 = Bukkit.getVersion().contains("1.11");
        boolean mc112 = Bukkit.getVersion().contains("1.12");
        Bukkit.getServer().getLogger().info(Bukkit.getVersion());
        if (mc18) {
            return "1.8";
        } else if (mc19) {
            return "1.9";
        } else if (mc110) {
            return "1.10";
        } else if (mc111) {
            return "1.11";
        } else if (mc112) {
            return "1.12";
        } else {
            return "Undefined";
        }
    }


    // Sounds are only played on 1.8; other versions do nothing
    public static void Sound(Location location, Sound sound, String version) {
        // Any other label, including "Undefined", plays no sound.
        switch (version) {
            case "1.8":
                // Volume 1 and pitch 0.
                location.getWorld().playSound(location, sound, 1, 0);
                break;
            default:
                break;
        }
    }
}
