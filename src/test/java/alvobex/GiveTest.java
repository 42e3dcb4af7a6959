/*
 * Tests /lb give and /getluckyblock. A give to an online player puts named sponges straight into
 * the inventory. A give to a player who is not online is added up under schedule.<name>.lbs in
 * stuff.yml. That count survives a restart, is handed out and removed by /getluckyblock, and
 * triggers a chat reminder about ten seconds after the owner joins.
 */
package alvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GiveTest {
    @TempDir
    File dir;

    @Test
    void giveToOnlineAndOfflinePlayers() throws Exception {
        StandInRun run = new StandInRun(dir);
        String out = run.send("join Steve op", "/lb give Steve 3", "inv Steve");
        assertTrue(out.contains("to Steve: §aYou got 3 lucky block(s)!"), out);
        assertTrue(out.contains("to console: §aSuceffuly gave 3 lucky block(s) to Steve!"), out);
        assertTrue(out.contains("Steve has [SPONGE x3 \"§aLucky block!\"]"), out);

        // Bob has never joined, so both gives of 2 pile up, and 2 + 2 gives 4 in stuff.yml.
        out = run.send("Steve /lb give Bob 2", "Steve /lb give Bob 2");
        assertTrue(out.contains("to Steve: §aPlayer Bob is offline now. He'll earn lucky block on join"), out);
        assertEquals(4, run.file("stuff.yml").getInt("schedule.Bob.lbs"));
    }

    @Test
    void giveNeedsPlayerAndNumber() throws Exception {
        StandInRun run = new StandInRun(dir);
        // Each missing argument is reported separately: first the player, then the number.
        assertTrue(run.send("/lb give").contains("§cPlease specify a player! /lb give [player] [number]"));
        assertTrue(run.send("/lb give Steve").contains("§cPlease specify a number! /lb give [player] [number]"));
        // Zero is rejected with the number shown, and nothing is written under schedule.Steve.
        String out = run.send("/lb give Steve 0");
        assertTrue(out.contains("§cIncorrect number! (0)"), out);
        assertFalse(run.file("stuff.yml").contains("schedule.Steve"));
    }

    @Test
    void getluckyblockClaimsWhatWasKeptOverARestart() throws Exception {
        // The gives run in a throwaway instance; the second StandInRun on the same folder must
        // find them in the saved stuff.yml.
        new StandInRun(dir).send("/lb give Bob 2", "/lb give Bob 2");
        StandInRun run = new StandInRun(dir);
        String out = run.send("join Bob", "Bob /getluckyblock", "inv Bob");
        assertTrue(out.contains("to Bob: §aYou got 4 lucky block(s)!"), out);
        assertTrue(out.contains("to console: §aSuceffuly gave 4 lucky block(s) to Bob!"), out);
        assertTrue(out.contains("Bob has [SPONGE x4 \"§aLucky block!\"]"), out);
        // Claiming removes the key rather than setting it to zero.
        assertFalse(run.file("stuff.yml").contains("schedule.Bob.lbs"));

        assertTrue(run.send("Bob /getluckyblock").contains("to Bob: §cYou do not have lucky blocks to claim!"));
        // Alex never had a schedule entry and gets the same refusal as a player who has already
        // claimed.
        assertTrue(run.send("join Alex", "Alex /getluckyblock").contains("to Alex: §cYou do not have lucky blocks to claim!"));
    }

    @Test
    void joiningWithLuckyBlocksWaitingRemindsOfThem() throws Exception {
        StandInRun run = new StandInRun(dir);
        // Steve joins with nothing waiting and Bob joins with 3 waiting; no reminder is printed at
        // join time.
        String out = run.send("join Steve", "/lb give Bob 3", "join Bob");
        assertFalse(out.contains("§aYou have"), out);
        // The reminder comes ten seconds later, and the server goes on meanwhile.
        out = run.send("wait 10");
        // Only the player with blocks waiting is reminded.
        assertFalse(out.contains("to Steve: §aYou have"), out);
        assertTrue(out.contains("to Bob: §aYou have 3 unclaimed lucky block(s)! Get it with /getluckyblock"), out);
    }
}
