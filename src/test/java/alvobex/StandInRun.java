/*
 * Wraps one Host run for the tests. Everything the server prints goes to an in-memory buffer that
 * send drains and returns. The helpers read the world's blocks and the plugin's YAML files on
 * disk.
 */
package alvobex;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import standin.Host;

/** The stand-in server with the plug-in loaded from target/classes by its plugin.yml, in a folder of its own. */
class StandInRun {
    final File dir;
    final Host host;
    final Main main;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    StandInRun(File dir, boolean worldGuard) throws Exception {
        this.dir = dir;
        // Autoflush is on, so each printed line reaches the buffer at once and the next send sees
        // it.
        host = new Host(dir, new PrintStream(bytes, true, "UTF-8"));
        if (worldGuard) {
            // WorldGuard is enabled first, so it is already present by the time the plugin from
            // target/classes is loaded.
            host.enable(new WorldGuardPlugin(), "WorldGuard", Collections.<String>emptySet());
        }
        // The cast requires the loaded plugin's main class to be Main.
        main = (Main) host.load(new File("target/classes"));
    }

    StandInRun(File dir) throws Exception {
        this(dir, false);
    }

    /** Runs the lines and returns what the server printed since the last send. */
    String send(String... lines) throws UnsupportedEncodingException {
        for (String line : lines) {
            host.run(line);
        }
        String out = bytes.toString("UTF-8");
        // Resetting the buffer makes the next send return only newer output.
        bytes.reset();
        return out;
    }

    World world() {
        return host.getServer().getWorld();
    }

    Material block(int x, int y, int z) {
        return world().getType(x, y, z);
    }

    FileConfiguration file(String name) {
        // The file is read from disk on each call, so this shows what the plugin has saved, not
        // its in-memory state.
        return YamlConfiguration.loadConfiguration(new File(dir, "plugins/AlvoBex/" + name));
    }
}
