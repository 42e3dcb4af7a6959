/*
 * Tests what enabling the plugin writes to its data folder and how /lb answers depending on
 * permission. Each StandInRun loads the plugin anew in the same temporary folder. This lets a test
 * edit config.yml between runs and see how the next enable treats it: a config-version other than
 * 6 is kept as old-config.yml and replaced by the defaults, while version 6 is left as it is.
 */
package alvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnableTest {
    @TempDir
    File dir;

    @Test
    void enablingWritesConfigAndStuff() throws Exception {
        StandInRun run = new StandInRun(dir);
        FileConfiguration config = run.file("config.yml");
        assertEquals(6, config.getInt("config-version"));
        assertEquals("&aLucky block!", config.getString("options.alvobex"));
        assertEquals("&cYou do not have lucky blocks to claim!", config.getString("options.give.nolb"));
        assertTrue(config.getBoolean("options.freelb.enabled"));
        assertTrue(run.file("stuff.yml").contains("schedule"));
        // A first enable has no earlier config to keep, so no old-config.yml may exist.
        assertFalse(new File(dir, "plugins/AlvoBex/old-config.yml").exists());
    }

    @Test
    void anotherConfigVersionIsKeptAsOldConfigAndReplaced() throws Exception {
        File file = new File(dir, "plugins/AlvoBex/config.yml");
        // A first run writes the default config. That config is then changed to version 5 with a
        // custom name and saved before the second run enables.
        FileConfiguration old = new StandInRun(dir).file("config.yml");
        old.set("config-version", 5);
        old.set("options.alvobex", "&aMy block");
        old.save(file);

        StandInRun run = new StandInRun(dir);
        assertEquals(5, run.file("old-config.yml").getInt("config-version"));
        assertEquals("&aMy block", run.file("old-config.yml").getString("options.alvobex"));
        assertEquals(6, run.file("config.yml").getInt("config-version"));
        assertEquals("&aLucky block!", run.file("config.yml").getString("options.alvobex"));

        // A config of version 6 is kept as it is.
        FileConfiguration current = run.file("config.yml");
        current.set("options.alvobex", "&aMine");
        current.save(file);
        assertEquals("&aMine", new StandInRun(dir).file("config.yml").getString("options.alvobex"));
    }

    @Test
    void lbNeedsPermissionAndShowsHelp() throws Exception {
        StandInRun run = new StandInRun(dir);
        // Alex joins without op, so /lb must refuse him and show none of the help.
        String alex = run.send("join Alex", "Alex /lb");
        assertTrue(alex.contains("to Alex: §cYou don't have permission to use this command!"), alex);
        assertFalse(alex.contains("Lucky Block"), alex);
        // A line with no player name runs as the console, which sees the help.
        String console = run.send("/lb");
        assertTrue(console.contains("to console: §e/lb give [player] [num] §6-§d Give some player lucky blocks."), console);
        String steve = run.send("join Steve op", "Steve /lb");
        assertTrue(steve.contains("to Steve: §e/lb spawnspecial [mobname] §6-§d Spawn special mobs."), steve);
    }
}
