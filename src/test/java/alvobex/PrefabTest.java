/*
 * Tests /lb prefab, which builds structures around the player or drops items and entities from
 * above. Steve is teleported to a separate x (0, 100, up to 1000) at y 4 before each prefab, so
 * the structures do not overlap, and selected blocks are probed relative to that spot. Rain drops
 * are counted by entity type and height only, so two rains are told apart by item type, not by x.
 */
package alvobex;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrefabTest {
    @TempDir
    File dir;

    /**
     * Counts entities of one type at one block height. The item type is checked only when item is
     * not null, and then each match is cast to Item, so pass an item only for dropped-item types.
     */
    private static long count(StandInRun run, EntityType type, Material item, int y) {
        return run.world().getEntities().stream().filter(e -> e.getType() == type && e.getLocation().getBlockY() == y
                && (item == null || ((Item) e).getItemStack().getType() == item)).count();
    }

    private static String build(StandInRun run, int x, String prefab) throws Exception {
        return run.send("tp Steve " + x + " 4 0", "Steve /lb prefab " + prefab);
    }

    @Test
    void eachPrefabBuildsAroundThePlayer() throws Exception {
        StandInRun run = new StandInRun(dir);
        run.send("join Steve op");
        // TRAP around 0 4 0 puts a smooth brick floor below, iron bars around the player up to y
        // 7, and leaves the player's own block empty.
        build(run, 0, "TRAP");
        assertEquals(SMOOTH_BRICK, run.block(1, 3, 1));
        assertEquals(IRON_FENCE, run.block(1, 4, 0));
        assertEquals(IRON_FENCE, run.block(-1, 7, 1));
        assertEquals(AIR, run.block(0, 4, 0));

        build(run, 100, "FALL");
        assertEquals(AIR, run.block(100, 3, 0));
        assertEquals(AIR, run.block(100, 1, 0));
        // After FALL the player is at 100.637 5 0.637, not at the spot teleported to, 100 4 0.
        assertEquals("100.637 5 0.637", run.host.getServer().getPlayers().get("Steve").getLocation().toString());

        build(run, 200, "WISH");
        assertEquals(WATER, run.block(200, 4, 0));
        assertEquals(AIR, run.block(200, 3, 0));
        assertEquals(WOOD_PLATE, run.block(200, 2, 0));
        assertEquals(COBBLESTONE, run.block(200, 1, 0));
        assertEquals(FENCE, run.block(201, 6, -1));
        assertEquals(COBBLESTONE, run.block(199, 7, 1));
        // The plate at 200 2 0 is recorded as a wish in the plugin's stuffYaml in memory.
        assertEquals("wish", run.main.stuffYaml.getString("blocks.loc200-2-0.type"));

        build(run, 300, "POTATO_RAIN");
        // Items appear at y 24, which is 20 above the player's y of 4: 7 baked and 7 raw potatoes.
        assertEquals(7, count(run, EntityType.DROPPED_ITEM, BAKED_POTATO, 24));
        assertEquals(7, count(run, EntityType.DROPPED_ITEM, POTATO_ITEM, 24));
        build(run, 400, "RICH_RAIN");
        for (Material rich : new Material[] {EMERALD, DIAMOND, GOLD_INGOT, IRON_INGOT}) {
            assertEquals(7, count(run, EntityType.DROPPED_ITEM, rich, 24));
        }
        build(run, 500, "TNT_RAIN");
        // TNT_RAIN leaves 18 primed TNT at y 39, which is 35 above the player.
        assertEquals(18, count(run, EntityType.PRIMED_TNT, null, 39));

        build(run, 800, "CACTUS_FARM");
        assertEquals(CACTUS, run.block(800, 4, 0));
        assertEquals(CACTUS, run.block(802, 4, 0));
        assertEquals(CACTUS, run.block(800, 4, -2));
        assertEquals(SAND, run.block(798, 3, 0));
        assertEquals(COBBLESTONE, run.block(798, 2, 0));
        assertEquals(COBBLESTONE, run.block(800, 5, 1));

        build(run, 900, "WATER_TRAP");
        assertEquals(OBSIDIAN, run.block(900, 3, 0));
        assertEquals(OBSIDIAN, run.block(899, 4, 1));
        assertEquals(GLASS, run.block(901, 5, 0));
        assertEquals(WATER, run.block(900, 5, 0));
        assertEquals(OBSIDIAN, run.block(900, 6, 0));

        String out = build(run, 1000, "ANNIVERSARY_TREE");
        assertTrue(out.contains("to Steve: §aHappy anniversary!"), out);
        assertEquals(LOG, run.block(1000, 7, 0));
        assertEquals(LEAVES, run.block(1000, 8, 0));
        assertEquals(LEAVES, run.block(1002, 6, -2));
        assertEquals(LEAVES, run.block(999, 7, 1));

        // LUCK_PLACE is built before LUCK_PYRAMID, so the loop below can check lucky sponges from
        // both structures.
        build(run, 600, "LUCK_PLACE");
        assertEquals(SANDSTONE, run.block(600, 3, 0));
        assertEquals(SANDSTONE, run.block(599, 4, 1));
        assertEquals(SPONGE, run.block(601, 4, 1));
        assertEquals(SPONGE, run.block(599, 4, -1));
        build(run, 700, "LUCK_PYRAMID");
        assertEquals(TORCH, run.block(701, 4, 0));
        assertEquals(SANDSTONE, run.block(702, 4, -2));
        assertEquals(SANDSTONE, run.block(700, 6, 0));
        // A negative z gives keys such as 599-4--1, where the minus sign follows the dash
        // separator; each sponge must be recorded as lb.
        for (String sponge : new String[] {"601-4-1", "599-4--1", "701-4-1", "699-4--1", "701-4--1", "699-4-1"}) {
            assertEquals("lb", run.main.stuffYaml.getString("blocks.loc" + sponge + ".type"), sponge);
        }
        assertEquals(SPONGE, run.block(699, 4, 1));
        assertEquals(SPONGE, run.block(701, 4, -1));
    }

    @Test
    void prefabNeedsAKnownName() throws Exception {
        StandInRun run = new StandInRun(dir);
        String list = "§ePrefabs: §6TRAP, FALL, WISH, POTATO_RAIN, RICH_RAIN, TNT_RAIN, LUCK_PLACE, LUCK_PYRAMID, CACTUS_FARM, WATER_TRAP, ANNIVERSARY_TREE§e.";
        String out = run.send("join Steve op", "Steve /lb prefab");
        assertTrue(out.contains("to Steve: §cPlease specify a prefab! /lb prefab [prefab]"), out);
        assertTrue(out.contains(list), out);
        // An unknown name gets an error that shows the name, followed by the same list of prefabs.
        out = run.send("Steve /lb prefab CASTLE");
        assertTrue(out.contains("to Steve: §cInvalid construction! §4(CASTLE)"), out);
        assertTrue(out.contains(list), out);
    }
}
