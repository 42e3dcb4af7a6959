/*
 * Tests which blocks a prefab may not change. Bedrock is always skipped with a warning. When
 * WorldGuard is loaded, a player who is not in a region's member list is denied each block inside
 * that region, with one chat message per denied block. The region is written to WorldGuard's
 * config.yml before the StandInRun is built with WorldGuard enabled.
 */
package alvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProtectionTest {
    private static final String DENIED = "§cYou don't have permission to make this block here!";

    @TempDir
    File dir;

    @Test
    void bedrockIsNeverReplaced() throws Exception {
        StandInRun run = new StandInRun(dir);
        // FALL around 0 4 0 clears blocks down to y 1 but leaves the bedrock at y 0 and logs a
        // warning about it.
        String out = run.send("join Steve op", "Steve /lb prefab FALL");
        assertEquals(Material.BEDROCK, run.block(0, 0, 0));
        assertEquals(Material.AIR, run.block(0, 1, 0));
        assertTrue(out.contains("[WARNING] [AlvoBex] Looks like in the world world on location 0 0 0 block BedRock. This block won't change."), out);
    }

    private StandInRun withRegion() throws Exception {
        File config = new File(dir, "plugins/WorldGuard/config.yml");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "regions:\n  spawn: {min: [-10, 0, -10], max: [10, 255, 10], members: [Steve]}\n"
                .getBytes(StandardCharsets.UTF_8));
        // The region spans -10 to 10 on x and z, so a TRAP built around 0 4 0 lies entirely inside
        // it; only Steve is a member.
        StandInRun run = new StandInRun(dir, true);
        run.send("join Steve op", "join Tom op");
        return run;
    }

    private static int count(String out, String text) {
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // is the number of occurrences. For example, "a x a" split on "a" gives 3 pieces, which
        // means 2 occurrences.
        return out.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    void worldGuardRegionKeepsOutNonMembers() throws Exception {
        StandInRun run = withRegion();
        String out = run.send("Tom /lb prefab TRAP");
        // Tom is not a member, so the TRAP yields 41 denials, places no bars and leaves the grass
        // below him.
        assertEquals(41, count(out, "to Tom: " + DENIED), out);
        assertEquals(Material.AIR, run.block(1, 4, 0));
        assertEquals(Material.GRASS, run.block(0, 3, 0));

        // At x 50 the whole trap is outside the region, so Tom builds it.
        out = run.send("tp Tom 50 4 0", "Tom /lb prefab TRAP");
        assertFalse(out.contains(DENIED), out);
        assertEquals(Material.IRON_FENCE, run.block(51, 4, 0));

        out = run.send("Steve /lb prefab TRAP");
        assertFalse(out.contains(DENIED), out);
        assertEquals(Material.IRON_FENCE, run.block(1, 4, 0));
    }

    @Test
    void worldGuardCanBeTurnedOffInTheConfig() throws Exception {
        FileConfiguration config = new StandInRun(dir).file("config.yml");
        // With world-guard-enable set to false, the region is no longer checked and Tom builds
        // inside it.
        config.set("options.world-guard-enable", false);
        config.save(new File(dir, "plugins/AlvoBex/config.yml"));
        StandInRun run = withRegion();
        String out = run.send("Tom /lb prefab TRAP");
        assertFalse(out.contains(DENIED), out);
        assertEquals(Material.IRON_FENCE, run.block(1, 4, 0));
    }
}
