/*
 * JUnit tests for the debug subcommands of /lb and for the version, sound and particle helpers.
 * Each test builds a fresh StandInRun in a temporary folder, feeds it command lines as text, and
 * searches the printed output for chat messages, dropped items and effects. The smoke checks parse
 * coordinates out of lines that begin with "world: effect SMOKE at" and require every point to lie
 * in a cube that starts at a given block corner.
 */
package alvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import alvobex.Utils.MultiVersionSupport;
import alvobex.Utils.ParticleEffect;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DebugTest {
    /**
     * This is the first help line; a player who is not allowed the debug commands is expected to
     * get it instead of a result.
     */
    private static final String HELP = "§e/lb give [player] [num] §6-§d Give some player lucky blocks.";

    /**
     * JUnit supplies a new temporary folder for each test, so config.yml and stuff.yml never carry
     * over from one test to another.
     */
    @TempDir
    File dir;

    /** The x, y and z of each smoke effect printed. */
    private static List<double[]> effects(String out) {
        List<double[]> found = new ArrayList<>();
        // \R matches any line break, so output with CRLF line ends splits the same way as output
        // with LF line ends.
        for (String line : out.split("\\R")) {
            if (line.startsWith("world: effect SMOKE at ")) {
                // The rest of the line holds x, y and z separated by single spaces; any tokens
                // after z are ignored.
                String[] xyz = line.substring("world: effect SMOKE at ".length()).split(" ");
                found.add(new double[] {Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2])});
            }
        }
        return found;
    }

    private static void assertWithin(List<double[]> effects, double range, double... block) {
        for (double[] effect : effects) {
            for (int axis = 0; axis < 3; axis++) {
                // Each axis is checked on its own against [block, block + range]. For example,
                // with range 1.5 and block 10, 4, 10, an x of 11.2 passes and an x of 9.9 fails.
                assertTrue(effect[axis] >= block[axis] && effect[axis] <= block[axis] + range, effect[axis] + " not within " + range + " of " + block[axis]);
            }
        }
    }

    @Test
    void runwinRunsTheNamedWin() throws Exception {
        StandInRun run = new StandInRun(dir);
        // PluginDev joins as op and runs win 14, which must message LUCK! and drop a named stack
        // of 24 diamond blocks.
        String out = run.send("join PluginDev op", "PluginDev /lb runwinhkufbh 14");
        assertTrue(out.contains("to PluginDev: §b§lLUCK!"), out);
        assertTrue(out.contains("DROPPED_ITEM DIAMOND_BLOCK x24 \"§b§lLUCK!\""), out);
        // Without a win number the command sends an error message instead of running anything.
        assertTrue(run.send("PluginDev /lb runwinhkufbh").contains("to PluginDev: §cУкажи номер выигрыша!"));
    }

    @Test
    void makeservertestpluginRunsWinsUpTo112() throws Exception {
        StandInRun run = new StandInRun(dir);
        String out = run.send("join PluginDev op", "PluginDev /lb makeservertestplugin");
        assertTrue(out.contains("[INFO] [AlvoBex] Проверка номер 0\n"), out);
        assertTrue(out.contains("[INFO] [AlvoBex] Проверка номер 112\n"), out);
        // The checks run from 0 to 112, so no line for 113 may appear, and no SEVERE log line may
        // appear either.
        assertFalse(out.contains("Проверка номер 113"), out);
        assertFalse(out.contains("SEVERE"), out);
        assertTrue(out.contains("to PluginDev: §2Проверка завершена. Проверь консоль на наличие ошибок."), out);
    }

    @Test
    void maketestparticlePlaysSmokeNearThePlayer() throws Exception {
        StandInRun run = new StandInRun(dir);
        // The player stands in the middle of block 10, 4, 10. The second argument is 15, yet all
        // 30 points must fall in [10, 11.5] on x and z and in [4, 5.5] on y.
        String out = run.send("join PluginDev op", "tp PluginDev 10.5 4 10.5", "PluginDev /lb maketestparticle 30 15");
        assertEquals(30, effects(out).size(), out);
        assertWithin(effects(out), 1.5, 10, 4, 10);
        // Each missing argument gets its own error message: first the count, then the second
        // value.
        assertTrue(run.send("PluginDev /lb maketestparticle").contains("to PluginDev: §cУкажи кол-во!"));
        assertTrue(run.send("PluginDev /lb maketestparticle 3").contains("to PluginDev: §cУкажи радиус!"));
    }

    @Test
    void debugCommandsShowOthersTheHelp() throws Exception {
        StandInRun run = new StandInRun(dir);
        run.send("join Steve op");
        // Steve is an op but not PluginDev, so every debug command must print only the help, spawn
        // nothing and play no smoke.
        for (String command : new String[] {"runwinhkufbh 14", "makeservertestplugin", "maketestparticle 3 5"}) {
            String out = run.send("Steve /lb " + command);
            assertTrue(out.contains("to Steve: " + HELP), out);
            // The only entity expected in the world is Steve himself.
            assertEquals(1, run.world().getEntities().size(), out);
            assertEquals(0, effects(out).size(), out);
        }
    }

    @Test
    void versionSoundAndParticleHelpers() throws Exception {
        StandInRun run = new StandInRun(dir);
        // The host reports version 1.8. Sound plays only when it is given 1.8 and prints nothing
        // for 1.9.
        assertEquals("1.8", MultiVersionSupport.IdentifyVersion());
        Location at = new Location(run.world(), 1, 2, 3);
        assertEquals("world: sound ENDERDRAGON_GROWL at 1 2 3\n", captured(run, () -> MultiVersionSupport.Sound(at, Sound.ENDERDRAGON_GROWL, "1.8")));
        assertEquals("", captured(run, () -> MultiVersionSupport.Sound(at, Sound.ENDERDRAGON_GROWL, "1.9")));
        // PlayParticle is called with 40 and 2 around 7, 11, 7, and all 40 smoke points must lie
        // within 2 of that corner.
        String out = captured(run, () -> ParticleEffect.PlayParticle(Effect.SMOKE, 40, 2, run.world(), 7, 11, 7));
        assertEquals(40, effects(out).size(), out);
        assertWithin(effects(out), 2, 7, 11, 7);
    }

    private static String captured(StandInRun run, Runnable call) throws Exception {
        // The first empty send drains output left from earlier steps, so the returned text holds
        // only what call printed.
        run.send();
        call.run();
        return run.send();
    }
}
