/*
 * Fetches the plugin the server has registered under the name WorldGuard, cast to
 * WorldGuardPlugin; when no such plugin is registered the plugin manager returns null and so does
 * this method.
 */
package alvobex.SupportPlugins;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.Bukkit;

public class WorldGuard {
    //Загруженный сервером плагин WorldGuard
    public static WorldGuardPlugin getWorldGuard() {
        return (WorldGuardPlugin) Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
    }
}
