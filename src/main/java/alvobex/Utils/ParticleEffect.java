/*
 * Plays a given number of visual effects at random points offset only in the positive x, y and z
 * directions from a base position, using the calling thread's ThreadLocalRandom.
 */
package alvobex.Utils;

import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.World;

public class ParticleEffect {
    // Scatters effects randomly up to range/10 blocks from the location's block
    public static void PlayParticle(Effect effect, int num, int range, Location location) {
        World world = location.getWorld();

        double x = location.getBlockX();
        double y = location.getBlockY();
        double z = location.getBlockZ();

        for (int i = 0; i < num; i++) {
            // nextInt(0, range+1) gives 0 to range inclusive, so range 5 gives offsets of 0.0 to
            // 0.5. Range 0 always gives 0, and a negative range makes nextInt throw.
            double xc = ThreadLocalRandom.current().nextInt(0, range+1) / 10.0 + x;
            double yc = ThreadLocalRandom.current().nextInt(0, range+1) / 10.0 + y;
            double zc = ThreadLocalRandom.current().nextInt(0, range+1) / 10.0 + z;
            world.playEffect(new Location(world, xc,yc,zc), effect, 100);
        }

    }

    // Scatters effects randomly up to range blocks from the given block coordinates
    public static void PlayParticle(Effect effect, int num, int range, World world, int x, int y, int z) {
        for (int i = 0; i < num; i++) {
            // Offsets are whole blocks, so range 2 adds 0, 1 or 2 to each coordinate
            // independently.
            int xc = ThreadLocalRandom.current().nextInt(0, range+1) + x;
            int yc = ThreadLocalRandom.current().nextInt(0, range+1) + y;
            int zc = ThreadLocalRandom.current().nextInt(0, range+1) + z;
            world.playEffect(new Location(world, xc,yc,zc), effect, 100);
        }

    }
}
