// Stand-in for a Bukkit server: one flat world, the players on it, the console and the plug-ins.
// It is no game server: it keeps state and prints what happens, and standin.Host drives it.
package org.bukkit;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final PrintStream out;
    private final Logger logger;
    private final PluginManager pluginManager;
    private final World world;
    private final ConsoleCommandSender console;
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<String, Player> players = new LinkedHashMap<>();

    public Server(PrintStream out) {
        this.out = out;
        this.logger = createLogger("");
        this.pluginManager = new PluginManager(logger);
        this.world = new World("world", this);
        this.console = new ConsoleCommandSender(this);
    }

    public void print(String line) {
        out.println(line);
    }

    /** A logger that prints each record, and the stack trace of its exception, to this server's output. */
    public Logger createLogger(String prefix) {
        Logger log = Logger.getAnonymousLogger();
        log.setUseParentHandlers(false);
        log.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                StringWriter text = new StringWriter();
                text.append("[").append(record.getLevel().getName()).append("] ").append(prefix)
                        .append(String.valueOf(record.getMessage()));
                if (record.getThrown() != null) {
                    text.append(System.lineSeparator());
                    record.getThrown().printStackTrace(new PrintWriter(text));
                }
                print(text.toString().trim());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return log;
    }

    public String getVersion() {
        // A fixed version string, where Bukkit reports the build of the server that is running.
        return "1.8.8-R0.1-STANDIN (MC: 1.8.8)";
    }

    public Logger getLogger() {
        return logger;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public World getWorld() {
        return world;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public Map<String, Player> getPlayers() {
        return players;
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        Player online = players.get(name);
        if (online != null) {
            return online;
        }
        return new OfflinePlayer() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isOnline() {
                return false;
            }
        };
    }
}
