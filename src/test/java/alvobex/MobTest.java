/*
 * Tests /lb spawnspecial and the behaviour of the special mobs by reading the host's entities
 * dump. Each dump line gives the id, type, name, location, health, gear with enchantments, effects
 * and passenger link. Ids count up across a run and #1 is the joined player, so each spawn is
 * expected at the next number. The tests also check that the Ghost spawns Lost souls as it is hurt
 * and dies, what each mob drops, and that maximum health set by two wins is reset on death.
 */
package alvobex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MobTest {
    @TempDir
    File dir;

    private static String spawn(StandInRun run, String mob) throws Exception {
        run.send("Steve /lb spawnspecial " + mob);
        // Carriage returns are stripped so that the expected text can use plain \n line ends.
        return run.send("entities").replace("\r", "");
    }

    private static long lostSouls(StandInRun run) {
        return run.world().getEntities().stream().filter(e -> "§cLost soul".equals(e.getCustomName())).count();
    }

    @Test
    void eachSpecialMobIsSpawnedWithItsGear() throws Exception {
        StandInRun run = new StandInRun(dir);
        run.send("join Steve op");
        assertTrue(spawn(run, "BOB").contains("#2 ZOMBIE \"§e§lBob\" at 0 4 0 health 80.0/80.0 helmet DIAMOND_HELMET x1"
                + " chestplate DIAMOND_CHESTPLATE x1 leggings DIAMOND_LEGGINGS x1 boots DIAMOND_BOOTS x1 hand DIAMOND_SWORD x1\n"));
        // KING_SLIME is checked inline because its spawn also plays a sound, which the entities
        // lines alone would not show.
        String out = run.send("Steve /lb spawnspecial KING_SLIME", "entities");
        assertTrue(out.contains("world: sound ENDERDRAGON_GROWL at 0 4 0"), out);
        assertTrue(out.contains("#3 SLIME \"§c§lKing slime boss\" at 0 4 0 health 200.0/200.0 size 20"), out);
        assertTrue(spawn(run, "SKELETRON").contains("#4 SKELETON \"§7§lSkeletron\" at 0 4 0 health 20.0/20.0 helmet DIAMOND_HELMET x1"
                + " chestplate DIAMOND_CHESTPLATE x1 leggings DIAMOND_LEGGINGS x1 boots DIAMOND_BOOTS x1 hand BOW x1"
                + " {ARROW_DAMAGE=10, ARROW_FIRE=10, ARROW_INFINITE=10, ARROW_KNOCKBACK=10, DURABILITY=10}\n"));
        assertTrue(spawn(run, "GHOST").contains("#5 ZOMBIE \"§7§lGhost.\" at 0 4 0 health 50.0/50.0 helmet JACK_O_LANTERN x1"
                + " chestplate CHAINMAIL_CHESTPLATE x1 {PROTECTION_ENVIRONMENTAL=10, PROTECTION_EXPLOSIONS=10, PROTECTION_FALL=10,"
                + " PROTECTION_FIRE=10, PROTECTION_PROJECTILE=10} leggings AIR x1 boots AIR x1 hand IRON_HOE x1 {DAMAGE_ALL=20}"
                + " effects [INVISIBILITY 10 for 1000000000 ticks, SLOW 1 for 1000000000 ticks]\n"));
        assertTrue(spawn(run, "LOST_SOUL").contains("#6 ZOMBIE \"§cLost soul\" at 0 4 0 health 2.0/2.0 helmet JACK_O_LANTERN x1"
                + " chestplate AIR x1 leggings AIR x1 boots AIR x1 hand AIR x1 effects [INVISIBILITY 10 for 1000000000 ticks] baby\n"));
        // SHEEPS makes a stack: falling block #7, then five sheep, each carrying the entity before
        // it, so ids #7 to #12 form one chain.
        out = spawn(run, "SHEEPS");
        assertTrue(out.contains("#7 FALLING_BLOCK at 0 4 0\n#8 SHEEP at 0 4 0 carrying #7 health 20.0/20.0\n"
                + "#9 SHEEP at 0 4 0 carrying #8 health 20.0/20.0\n#10 SHEEP at 0 4 0 carrying #9 health 20.0/20.0\n"
                + "#11 SHEEP at 0 4 0 carrying #10 health 20.0/20.0\n#12 SHEEP at 0 4 0 carrying #11 health 20.0/20.0\n"), out);
    }

    @Test
    void spawnspecialNeedsAKnownMob() throws Exception {
        StandInRun run = new StandInRun(dir);
        String list = "§eSpecial mobs: §6BOB, KING_SLIME, SKELETRON, GHOST, LOST_SOUL, SHEEPS§e.";
        String out = run.send("join Steve op", "Steve /lb spawnspecial");
        assertTrue(out.contains("to Steve: §cPlease specify a special mob name! /lb spawnspecial [mobname]"), out);
        assertTrue(out.contains(list), out);
        out = run.send("Steve /lb spawnspecial DRAGON");
        assertTrue(out.contains("to Steve: §cInvalid special mob! §4(DRAGON)"), out);
        assertTrue(out.contains(list), out);
        // Only the player remains, so neither bad name spawned anything.
        assertEquals(1, run.world().getEntities().size());
    }

    @Test
    void ghostSpawnsLostSoulsAndBothDropTheirLoot() throws Exception {
        StandInRun run = new StandInRun(dir);
        run.send("join Steve op", "Steve /lb spawnspecial GHOST");
        // This deals 10 damage to entity #2, the Ghost, out of its 50 health, and exactly one Lost
        // soul must appear.
        run.send("damage 2 10");
        assertEquals(1, lostSouls(run));
        // Another 40 damage brings the Ghost to 0 health; it drops a nether star and 500 exp, and
        // 7 Lost souls then exist in total.
        String out = run.send("damage 2 40");
        assertTrue(out.contains("\"§7§lGhost.\" at 0 4 0 health 0.0/50.0"), out);
        assertTrue(out.contains("died, dropping [NETHER_STAR x1] and 500 exp"), out);
        assertEquals(7, lostSouls(run));
        // Entity #3 is the first Lost soul. 2 damage equals its 2 health, so it dies and the count
        // falls from 7 to 6.
        out = run.send("damage 3 2");
        assertTrue(out.contains("#3 ZOMBIE \"§cLost soul\""), out);
        assertTrue(out.contains("died, dropping [SOUL_SAND x1] and 1 exp"), out);
        assertEquals(6, lostSouls(run));
    }

    @Test
    void deathResetsChangedMaxHealth() throws Exception {
        StandInRun run = new StandInRun(dir);
        run.send("join PluginDev op");
        Player dev = run.host.getServer().getPlayers().get("PluginDev");
        // Win 125 sets maximum health to 1 and win 126 sets it to 100; each death must bring it
        // back to 20.
        for (String win : new String[] {"125", "126"}) {
            run.send("PluginDev /lb runwinhkufbh " + win);
            assertEquals(win.equals("125") ? 1 : 100, dev.getMaxHealth());
            run.send("die PluginDev");
            assertEquals(20, dev.getMaxHealth());
        }
    }
}
