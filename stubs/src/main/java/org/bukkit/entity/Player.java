// Stand-in for Bukkit's Player: an online player; an op has every permission, anyone else none.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
    private final Server server;
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(Server server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isOnline() {
        return server.getPlayers().get(name) == this;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Answers by op status alone and ignores the permission name, which Bukkit resolves
        // through its permission defaults.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        server.print("to " + name + ": " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public String toString() {
        return super.toString().replaceFirst("PLAYER", "PLAYER " + name);
    }
}
