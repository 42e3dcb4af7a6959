// Stand-in for a Bukkit server's host program. It loads plug-ins as a Bukkit server does, from their
// plugin.yml, then reads lines on standard input, acting for players and the console, and prints what
// each of them is told and what happens in the world. It is no game server: no physics, no renderer.
//   java -jar bukkit-standin.jar [--worldguard] PLUGIN.jar...
// Lines: join NAME [op] | NAME /COMMAND ARGS | /COMMAND ARGS | place NAME X Y Z | break NAME X Y Z |
//        step NAME X Y Z | damage ID AMOUNT | die NAME | tp NAME X Y Z | block X Y Z [MATERIAL] |
//        wait SECONDS | entities | inv NAME | stop
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Host {
    private final Server server;
    private final World world;
    private final File root;
    private final Map<String, JavaPlugin> commands = new HashMap<>();

    /** A server whose plug-ins keep their data in ROOT/plugins/NAME and that prints to OUT. */
    public Host(File root, PrintStream out) {
        this.root = root;
        this.server = new Server(out);
        this.world = server.getWorld();
        Bukkit.setServer(server);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        Host host = new Host(new File("."), out);
        for (String arg : args) {
            if (arg.equals("--worldguard")) {
                host.enable(new WorldGuardPlugin(), "WorldGuard", Collections.<String>emptySet());
            } else {
                host.load(new File(arg));
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            host.run(line);
        }
    }

    public Server getServer() {
        return server;
    }

    /** Loads the plug-in in a jar, or in a classes folder, from its plugin.yml, and enables it. */
    public JavaPlugin load(File jarOrFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jarOrFolder.toURI().toURL()}, Host.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        @SuppressWarnings("unchecked")
        Map<String, Object> declared = (Map<String, Object>) description.get("commands");
        // Plug-ins are enabled in the order given, where a Bukkit server orders them by the depend
        // and softdepend lists in plugin.yml.
        enable(plugin, (String) description.get("name"), declared == null ? Collections.<String>emptySet() : declared.keySet());
        return plugin;
    }

    public void enable(JavaPlugin plugin, String name, Collection<String> commandNames) {
        plugin.init(server, name, new File(root, "plugins/" + name));
        for (String command : commandNames) {
            commands.put(command.toLowerCase(), plugin);
        }
        server.getPluginManager().addPlugin(plugin);
        server.getLogger().info("Enabling " + name);
        try {
            plugin.onEnable();
        } catch (Throwable e) {
            server.getLogger().log(Level.SEVERE, "Error occurred while enabling " + name, e);
        }
    }

    /** Acts on one input line; a line that can't be done is answered and the server goes on. */
    public void run(String line) {
        String[] word = line.trim().split("\\s+");
        try {
            if (word[0].startsWith("/")) {
                command(server.getConsoleSender(), line.trim().substring(1));
            } else if (word.length > 1 && word[1].startsWith("/")) {
                command(player(word[0]), line.trim().substring(word[0].length()).trim().substring(1));
            } else if (word[0].equals("join")) {
                join(word[1], word.length > 2 && word[2].equals("op"));
            } else if (word[0].equals("place")) {
                place(player(word[1]), block(word, 2));
            } else if (word[0].equals("break")) {
                BlockBreakEvent event = new BlockBreakEvent(block(word, 2), player(word[1]));
                call(event);
                if (!event.isCancelled()) {
                    event.getBlock().setType(Material.AIR);
                }
            } else if (word[0].equals("step")) {
                call(new PlayerInteractEvent(player(word[1]), Action.PHYSICAL, block(word, 2)));
            } else if (word[0].equals("damage")) {
                damage(Integer.parseInt(word[1]), Double.parseDouble(word[2]));
            } else if (word[0].equals("die")) {
                die(player(word[1]));
            } else if (word[0].equals("tp")) {
                player(word[1]).teleport(new Location(world, Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4])));
            } else if (word[0].equals("block")) {
                Block block = block(word, 1);
                if (word.length > 4) {
                    block.setType(Material.valueOf(word[4].toUpperCase()));
                } else {
                    server.print("block " + block.getLocation() + " is " + block.getType());
                }
            } else if (word[0].equals("wait")) {
                server.getScheduler().passTicks(Long.parseLong(word[1]) * 20);
            } else if (word[0].equals("entities")) {
                for (Entity entity : world.getEntities()) {
                    server.print(entity.toString());
                }
            } else if (word[0].equals("inv")) {
                server.print(word[1] + " has " + player(word[1]).getInventory());
            } else if (!word[0].isEmpty()) {
                server.print("Unknown line: " + line);
            }
        } catch (RuntimeException e) {
            server.print("Cannot do \"" + line + "\": " + e);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayers().get(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private Block block(String[] word, int from) {
        return world.getBlockAt(Integer.parseInt(word[from]), Integer.parseInt(word[from + 1]), Integer.parseInt(word[from + 2]));
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private void command(CommandSender sender, String text) {
        String[] word = text.split("\\s+");
        // Only names from plugin.yml's commands are looked up, where a Bukkit server also
        // registers each command's aliases and checks its permission.
        JavaPlugin plugin = commands.get(word[0].toLowerCase());
        if (plugin == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The boolean that onCommand returns is dropped, where a Bukkit server sends the
            // command's usage message when it is false.
            plugin.onCommand(sender, new Command(word[0].toLowerCase()), word[0], Arrays.copyOfRange(word, 1, word.length));
        } catch (Throwable e) {
            server.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + text + "' in plugin " + plugin.getName(), e);
            sender.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    private void join(String name, boolean op) {
        Player player = new Player(server, name, op);
        server.getPlayers().put(name, player);
        world.add(player, new Location(world, 0, 4, 0), EntityType.PLAYER);
        call(new PlayerJoinEvent(player));
    }

    /** Places the first stack in the player's inventory. */
    private void place(Player player, Block block) {
        List<ItemStack> contents = player.getInventory().getContents();
        ItemStack stack = contents.get(0);
        block.setType(stack.getType());
        // A handler that cancels the event changes nothing here, since the block stays and the
        // stack shrinks, where Bukkit restores the old block and keeps the item.
        call(new BlockPlaceEvent(block, stack, player));
        stack.setAmount(stack.getAmount() - 1);
        if (stack.getAmount() == 0) {
            contents.remove(0);
        }
    }

    private void damage(int id, double amount) {
        for (Entity entity : world.getEntities()) {
            if (entity.getEntityId() == id) {
                LivingEntity living = (LivingEntity) entity;
                // Handlers get no damage amount and a cancellation is not checked, so unlike on a
                // Bukkit server they can neither change nor stop the damage.
                call(new EntityDamageEvent(living));
                living.setHealth(Math.max(0, living.getHealth() - amount));
                server.print(living + " took " + amount + " damage");
                if (living.getHealth() == 0) {
                    die(living);
                }
                return;
            }
        }
        throw new IllegalArgumentException("no entity #" + id);
    }

    /** A mob drops its equipment and 5 exp, a player its inventory, unless a handler changes that. */
    private void die(LivingEntity dead) {
        List<ItemStack> drops = new ArrayList<>();
        boolean isPlayer = dead instanceof Player;
        for (ItemStack item : isPlayer ? ((Player) dead).getInventory().getContents() : dead.getEquipment().getItems()) {
            if (item != null && item.getType() != Material.AIR) {
                drops.add(item.clone());
            }
        }
        EntityDeathEvent event = isPlayer ? new PlayerDeathEvent((Player) dead, drops, 0) : new EntityDeathEvent(dead, drops, 5);
        call(event);
        if (isPlayer) {
            ((Player) dead).getInventory().getContents().clear();
            // The player is healed in place with no respawn, where a Bukkit server leaves a dead
            // player at zero health until they respawn.
            dead.setHealth(dead.getMaxHealth());
        } else {
            world.remove(dead);
        }
        // The drops are only printed, where a Bukkit server spawns them as item entities and the
        // exp as orbs at the place of death.
        server.print(dead + " died, dropping " + event.getDrops() + " and " + event.getDroppedExp() + " exp");
    }
}
