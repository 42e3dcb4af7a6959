// Stand-in for Bukkit's BukkitScheduler: delayed tasks run on the server's thread when the host lets
// ticks pass (a real server lets 20 pass a second).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final TreeMap<Long, List<Runnable>> due = new TreeMap<>();
    private long tick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        due.computeIfAbsent(tick + Math.max(1, delay), t -> new ArrayList<>()).add(task);
    }

    /** Lets TICKS ticks pass, running each task on its tick, in the order the tasks were given. */
    public void passTicks(long ticks) {
        long end = tick + ticks;
        while (!due.isEmpty() && due.firstKey() <= end) {
            Map.Entry<Long, List<Runnable>> next = due.pollFirstEntry();
            tick = next.getKey();
            for (Runnable task : next.getValue()) {
                task.run();
            }
        }
        tick = end;
    }
}
