// Stand-in for the WorldGuard plug-in, with its one member that AlvoBex calls. Regions come from
// plugins/WorldGuard/config.yml, each a cuboid with the players who may build in it:
//   regions:
//     spawn: {min: [-5, 0, -5], max: [5, 255, 5], members: [Steve]}
package com.sk89q.worldguard.bukkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class WorldGuardPlugin extends JavaPlugin {
    private Map<String, Map<String, List<Object>>> regions = Collections.emptyMap();

    @Override
    public void onEnable() {
        File file = new File(getDataFolder(), "config.yml");
        if (!file.exists()) {
            getLogger().info("No config.yml: no regions");
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            Map<String, Map<String, Map<String, List<Object>>>> config = new Yaml().load(in);
            regions = config.get("regions");
            getLogger().info("Regions: " + regions.keySet());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** False inside a region of which the player is not a member, true elsewhere. */
    public boolean canBuild(Player player, Location location) {
        double[] point = {location.getBlockX(), location.getBlockY(), location.getBlockZ()};
        for (Map<String, List<Object>> region : regions.values()) {
            boolean inside = true;
            for (int axis = 0; axis < 3; axis++) {
                inside &= ((Number) region.get("min").get(axis)).doubleValue() <= point[axis]
                        && point[axis] <= ((Number) region.get("max").get(axis)).doubleValue();
            }
            List<Object> members = region.getOrDefault("members", Collections.emptyList());
            if (inside && !members.contains(player.getName())) {
                return false;
            }
        }
        return true;
    }
}
