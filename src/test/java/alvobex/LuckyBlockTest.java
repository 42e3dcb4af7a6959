/*
 * Tests placing, breaking and stepping on the plugin's special blocks. Placing a sponge named as a
 * lucky block records blocks.loc<x>-<y>-<z>.type = lb in stuff.yml. Breaking that block with
 * permission logs a random case and removes the record. Breaking an ordinary block can drop a free
 * lucky block while options.freelb.enabled is true, and the plate of the WISH prefab grants a wish
 * once.
 */
package alvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LuckyBlockTest {
    @TempDir
    File dir;

    @Test
    void placingANamedSpongeRecordsIt() throws Exception {
        StandInRun run = new StandInRun(dir);
        run.send("join Steve op", "/lb give Steve 1", "place Steve 2 4 0");
        assertEquals("lb", run.file("stuff.yml").getString("blocks.loc2-4-0.type"));
        assertEquals(Material.SPONGE, run.block(2, 4, 0));

        // A plain sponge without the lucky name is placed next, to show that only the named item
        // gets recorded.
        run.host.getServer().getPlayers().get("Steve").getInventory().addItem(new ItemStack(Material.SPONGE));
        run.send("place Steve 3 4 0");
        assertEquals(Material.SPONGE, run.block(3, 4, 0));
        assertFalse(run.file("stuff.yml").contains("blocks.loc3-4-0"));
    }

    @Test
    void breakingALuckyBlockRunsAWin() throws Exception {
        StandInRun run = new StandInRun(dir);
        String out = run.send("join Steve op", "/lb give Steve 1", "place Steve 2 4 0", "break Steve 2 4 0");
        // The case is random, so the regex accepts any number from 0 to 130 after the player's
        // name.
        assertTrue(out.matches("(?s).*\\[INFO] \\[AlvoBex] Player: Steve\\. Case: ([0-9]|[1-9][0-9]|1[0-2][0-9]|130)\\R.*"), out);
        assertFalse(run.file("stuff.yml").contains("blocks.loc2-4-0"));
    }

    @Test
    void breakingWithoutPermissionOrRecordBreaksPlainly() throws Exception {
        StandInRun run = new StandInRun(dir);
        // Alex has no op, so the break is refused with a message, yet the block still becomes air
        // and its record is removed.
        String out = run.send("join Alex", "/lb give Alex 1", "place Alex 2 4 0", "break Alex 2 4 0");
        assertTrue(out.contains("to Alex: §cYou don't have permission for break Lucky block!"), out);
        assertFalse(run.file("stuff.yml").contains("blocks.loc2-4-0"));
        assertEquals(Material.AIR, run.block(2, 4, 0));

        // A sponge set directly in the world has no record, so breaking it is a plain break with
        // no case and no permission message.
        out = run.send("join Steve op", "block 5 4 5 sponge", "break Steve 5 4 5");
        assertEquals(Material.AIR, run.block(5, 4, 5));
        assertFalse(out.contains("Case:"), out);
        assertFalse(out.contains("permission"), out);
    }

    private static int freeLuckyBlocks(StandInRun run) throws Exception {
        run.send("join Steve");
        int messages = 0;
        // Block 0 3 0 is broken 5000 times. Each free drop must come with exactly one chat
        // message, so the messages and the dropped named items are counted and compared.
        for (int i = 0; i < 5000; i++) {
            if (run.send("break Steve 0 3 0").contains("to Steve: §aYou are very lucky! You got lucky block from block! (Chance: 0.2%)")) {
                messages++;
            }
        }
        long drops = run.world().getEntities().stream().filter(e -> e instanceof Item
                && "§aLucky block!".equals(((Item) e).getItemStack().getItemMeta().getDisplayName())).count();
        assertEquals(messages, drops);
        return messages;
    }

    @Test
    void otherBlocksSometimesDropAFreeLuckyBlock() throws Exception {
        int got = freeLuckyBlocks(new StandInRun(dir));
        // The message gives a chance of 0.2%, which is about 10 expected in 5000 breaks; the
        // bounds of 1 to 30 leave room for chance.
        assertTrue(got >= 1 && got <= 30, "free lucky blocks in 5000 breaks: " + got);

        FileConfiguration config = new StandInRun(dir).file("config.yml");
        // With the option turned off, not a single free block may drop.
        config.set("options.freelb.enabled", false);
        config.save(new File(dir, "plugins/AlvoBex/config.yml"));
        assertEquals(0, freeLuckyBlocks(new StandInRun(dir)));
    }

    @Test
    void steppingOnTheWishingWellPlateGrantsOneWish() throws Exception {
        StandInRun run = new StandInRun(dir);
        run.send("join Steve op", "Steve /lb prefab WISH");
        // The WISH prefab built around 0 4 0 puts its plate at 0 2 0. Stepping on the plate sends
        // one of three wish messages and spawns entity #2.
        String out = run.send("step Steve 0 2 0");
        int wishes = 0;
        for (String wish : new String[] {"§6Your wish came true! (if you like potatoes)", "§aYour wish came true!", "§cYour wish can't come true!"}) {
            // A message counts only when a line break follows it, so text that merely begins with
            // the same words is not matched.
            wishes += out.contains("to Steve: " + wish + "\n") || out.contains("to Steve: " + wish + "\r") ? 1 : 0;
        }
        assertEquals(1, wishes, out);
        assertTrue(out.contains("world: spawned #2 "), out);
        assertFalse(run.file("stuff.yml").contains("blocks.loc0-2-0"));
        // The record is gone after the first step, so a second step grants nothing.
        assertFalse(run.send("step Steve 0 2 0").contains("wish"));

        run.send("block 9 4 9 wood_plate");
        // A plate recorded as lb rather than wish does nothing when stepped on and prints nothing.
        run.main.stuffYaml.set("blocks.loc9-4-9.type", "lb");
        assertEquals("", run.send("step Steve 9 4 9"));
    }
}
