/*
 * Runs a lucky-block plugin: sponges carrying a configured display name are tracked by their
 * coordinates in stuff.yml, and breaking a tracked one rolls a number that runWin maps to one of
 * 131 outcomes, such as item drops, mob spawns, structures or traps. onEnable loads config.yml,
 * rebuilding it when its version is not 6, loads stuff.yml, detects WorldGuard and then registers
 * this class as its own listener. The /lb command hands out lucky blocks, builds the same
 * structures on demand and spawns the special mobs. Players who are offline when given blocks get
 * the count stored in stuff.yml, claimable later with /getluckyblock. Every block change goes
 * through setBlock, which skips bedrock and consults WorldGuard when enabled, and every change to
 * stuff.yml is saved to disk at once.
 */
package alvobex;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import alvobex.SupportPlugins.WorldGuard;
import alvobex.Utils.CreateConfig;
import alvobex.Utils.CreateStuffOnly;
import alvobex.Utils.MobEquip;
import alvobex.Utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Giant;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Acts both as the plugin entry point and as the event listener, since onEnable registers this
 * same instance for events. All state lives in the fields below and is shared by the command
 * handler, the event handlers and the builders.
 */
public class Main extends JavaPlugin implements Listener{
    /**
     * Holds the running plugin object; it is null until onEnable assigns it.
     */
    private static Main inst;
    /**
     * Gives other code the plugin object that onEnable stored; calling it before onEnable returns
     * null.
     */
    public static Main getInstance(){
        return inst;
    }
    //Параметры для доп. плагинов
    public boolean worldGuardEnabled=false;
    //РАБОТА С КОНФИГОМ
    File OldConfig;
    /**
     * Points at config.yml in the plugin data folder; it is reassigned in onEnable and used when
     * the file is deleted and reloaded during a version rebuild.
     */
    File Config;
    /**
     * Parsed config.yml; configText reads every message, item name and option from it, so it must
     * be loaded before any handler runs.
     */
    FileConfiguration configYaml;
    //РАБОТА С БЛОКАМИ
    File Stuff;
    /**
     * Parsed stuff.yml with two sections: "blocks.loc<x>-<y>-<z>.type" marks tracked lucky blocks
     * ("lb") and wish plates ("wish"), and "schedule.<name>.lbs" holds lucky-block counts waiting
     * for a player. Every change is followed by a save to the file in the Stuff field.
     */
    FileConfiguration stuffYaml;
    /**
     * Startup runs in a fixed order: set the instance, create both files, load them, check the
     * config version, look for WorldGuard and register events last. The handlers read configYaml
     * and stuffYaml, so registering them earlier could let them see unloaded fields.
     */
    @Override
    public void onEnable(){
        getLogger().info("---------AlvoBex---------");
        getLogger().info("Author: PluginDev; Version: 0.514 BETA");
        getLogger().info("Load config...");
        // Assigned before anything else so that getInstance(), used a few lines below to locate
        // the data folder, returns this plugin rather than null.
        inst=this;
        //РАБОТА С КОНФИГОМ
        //Создание конфига
        try {
            // A failure here is only printed; loading continues and reads whatever config.yml is
            // on disk.
            CreateConfig.makeConfig();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Создание stuff.yml
        try {
            // Like the config step, an IOException only prints a stack trace and startup goes on.
            CreateStuffOnly.makeStuff();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //Работа с конфигом (проверка версии)
        Config = new File(getInstance().getDataFolder(), "config.yml");
        // YamlConfiguration.loadConfiguration parses the file in one pass; the in-memory copy is
        // not tied to the file, so later edits on disk are not seen until it is reloaded.
        configYaml = YamlConfiguration.loadConfiguration(Config);
        // stuff.yml sits next to config.yml and is loaded here once; from then on the plugin keeps
        // it in memory and rewrites the whole file on each save.
        Stuff = new File(getInstance().getDataFolder(), "stuff.yml");
        stuffYaml = YamlConfiguration.loadConfiguration(Stuff);
        // getInt returns 0 for a missing key, so a config without config-version is rebuilt just
        // like one marked 5; for example, version 5 is copied to old-config.yml and a new
        // config.yml is created.
        if (configYaml.getInt("config-version")!=6){
                getLogger().warning("Oops... There is a new version of config: v.6 and your version: v."+configYaml.getInt("config-version")+"!"+" Old config will be saved to old-config.yml!");
                // The backup name is fixed, so a later rebuild overwrites an earlier
                // old-config.yml.
                OldConfig = new File(getInstance().getDataFolder(), "old-config.yml");
                try {
                    // The in-memory copy is written out before the file is deleted; if this save
                    // throws, the delete and recreate steps are skipped and the current config.yml
                    // stays in use.
                    configYaml.save(OldConfig);
                    getLogger().warning("old-config.yml succefully created!");
                    // Deleting first lets makeConfig run again on an absent file; its boolean
                    // result is not checked.
                    Config.delete();
                    getLogger().warning("config.yml deleted!");
                    try {
                      CreateConfig.makeConfig();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    getLogger().warning("config.yml recreated!");
                    // Reloaded so that every later configText call and the WorldGuard option check
                    // read the rebuilt file instead of the discarded copy.
                    configYaml=YamlConfiguration.loadConfiguration(Config);
                } catch (IOException e1) { //Старый конфиг не сохранен - оставляем config.yml как есть
                    e1.printStackTrace();
                }
        }
        //РАБОТА С ДОП. ПЛАГИНАМИ
        getLogger().info("Success!");
        getLogger().info("Searching for additional plugins...");
        // Counts connected optional plugins for the summary log only; WorldGuard is the sole
        // candidate, so it is 0 or 1.
        int connectedPlugins=0;//Количество подключений к доп. плагинам
        //Поиск WorldGuard
        Plugin WorldGuardAPI = getServer().getPluginManager().getPlugin("WorldGuard");
        // getPlugin returns null when no plugin of that name is loaded, which leaves
        // worldGuardEnabled false and makes worldGuardCheck allow every location.
        if(WorldGuardAPI == null) {
          getLogger().info("PLUGIN SEARCHER: WorldGuard not found!");
        } else {
            getLogger().info("PLUGIN SEARCHER: WorldGuard found!");
            // Both conditions are needed: WorldGuard must be present and
            // options.world-guard-enable must be true before setBlock starts asking WorldGuard for
            // build rights.
            if(configYaml.getBoolean("options.world-guard-enable")) {
                worldGuardEnabled=true;
                connectedPlugins++;
            } else {
                getLogger().info("PLUGIN SEARCHER: WorldGuard disabled for this plugin. Caused by config param 'world-guard-searching'");
            }
        }
        //Итог поиска доп. плагинов
        getLogger().info("Searching finished! I connect "+connectedPlugins+"/1 additional plugins!");
        //Загрузка плагина
        getLogger().info("Loading plugin...");
        //Регистрация эвентов
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Printed after registerEvents, so by this point the handlers are live and both YAML files
        // are already loaded.
        getLogger().info("Success!");
        getLogger().info("---------AlvoBex---------");
    }
    //КОМАНДЫ
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
        //Если команда == /lb
        if (cmd.getName().equalsIgnoreCase("lb")){
            // The permission is checked before the arguments are read, so without alvobex.command
            // even the plain help text is withheld and only the configured refusal is sent.
            if(!s.hasPermission("alvobex.command")){
                s.sendMessage(configText("options.noperm.command"));
                return true;
            }
            //Если аргументов нет, выводим помощь
            if (args.length==0) {
                // With no subcommand the help block is printed; the same five lines are repeated
                // near the end for unknown subcommands.
                s.sendMessage("§b-----------§6Lucky Block§b-----------");
                s.sendMessage("§e/lb give [player] [num] §6-§d Give some player lucky blocks.");
                s.sendMessage("§e/lb prefab [prefab] §6-§d Generate prefabs.");
                s.sendMessage("§e/lb spawnspecial [mobname] §6-§d Spawn special mobs.");
                s.sendMessage("§b-----------§6Lucky Block§b-----------");
                return true;
            }
            // Subcommand names are compared ignoring case, so "/lb GIVE" and "/lb give" both land
            // here.
            if (args[0].equalsIgnoreCase("give")) { //Если /lb give
                // args.length counts words after /lb, so 1 means only "give" was typed and the
                // target player is missing.
                if (args.length == 1) { //Не указан игрок
                    s.sendMessage("§cPlease specify a player! /lb give [player] [number]");
                    return true;
                } else if (args.length == 2) { //Не указано число
                    s.sendMessage("§cPlease specify a number! /lb give [player] [number]");
                    return true;
                } else {
                    // Looked up by name so that players who are not online can still receive
                    // blocks; giveLB decides between delivery now and a stored count.
                    OfflinePlayer togive = Bukkit.getOfflinePlayer(args[1]); //Добываем игрока
                    int num; //Добываем кол-во ЛК
                    try {
                        // Any text that is not an integer is turned into 0 by the catch, so it
                        // fails the check below just like a negative count.
                        num = Integer.parseInt(args[2]);
                    } catch (NumberFormatException ex) {
                        num = 0; //Не число - неверное кол-во
                    }
                    // Rejects zero, negatives and unparsable input alike; "/lb give Steve abc"
                    // gives num 0 and the reply "Incorrect number! (abc)".
                    if (num <= 0) {
                        s.sendMessage("§cIncorrect number! (" + args[2] + ")");
                        return true;
                    }
                    // The command sender is passed as the giver so that confirmation messages go
                    // back to whoever ran the command.
                    giveLB(togive, s, num);
                }
                return true;
            } else if (args[0].equalsIgnoreCase("prefab")) { //Если /lb prefab
                // Without a prefab name the list of valid names is printed; it matches the case
                // labels of the switch below.
                if (args.length == 1) { //Не указан префаб
                    s.sendMessage("§cPlease specify a prefab! /lb prefab [prefab]");
                    s.sendMessage("§ePrefabs: §6TRAP, FALL, WISH, POTATO_RAIN, RICH_RAIN, TNT_RAIN, LUCK_PLACE, LUCK_PYRAMID, CACTUS_FARM, WATER_TRAP, ANNIVERSARY_TREE§e.");
                    return true;
                } else if (!(s instanceof Player)) { //Консоль не может строить у себя
                    s.sendMessage("§cOnly a player can use this command!");
                } else {
                    Player p = (Player) s; //Добываем игрока
                    // A switch on a String is case-sensitive, so unlike the subcommand name the
                    // prefab must be upper case: "/lb prefab trap" falls to default while "/lb
                    // prefab TRAP" builds.
                    switch (args[1]) { //Вызываем нужный префаб
                        case "TRAP":
                            // Each prefab is built around the player's own position, so the player
                            // ends up inside cages and pits built this way.
                            ConstructionTrap(p.getLocation(), p.getWorld(), p);
                            break;
                        case "FALL":
                            // FallTrap lifts the player one block and hollows the nine blocks
                            // below their block.
                            FallTrap(p, p.getLocation(), p.getWorld());
                            break;
                        case "WISH":
                            // Turns the player's own block into water and registers the pressure
                            // plate two blocks below as a wish in stuff.yml, the same way the
                            // lucky-block outcome does.
                            WishBuilding(p.getWorld(), p.getLocation(), p);
                            break;
                        case "POTATO_RAIN":
                            // Rain prefabs take block coordinates; items or TNT appear high above
                            // those coordinates and fall onto the player.
                            PotatoRain(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "RICH_RAIN":
                            RichRain(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "TNT_RAIN":
                            TNTRain(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "LUCK_PLACE":
                            // Places two sponges and registers them as lucky blocks, so breaking
                            // them rolls outcomes like any placed lucky block.
                            LuckPlace(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ(), p);
                            break;
                        case "LUCK_PYRAMID":
                            // Teleports the player to the centre and builds the pyramid around
                            // them, registering four lucky blocks inside.
                            LuckPyramide(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ(), p);
                            break;
                        case "CACTUS_FARM":
                            CactusFarm(p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ(), p);
                            break;
                        case "WATER_TRAP":
                            WaterTrap(p.getWorld(), p.getLocation(), p);
                            break;
                        case "ANNIVERSARY_TREE":
                            // The anniversary message is sent before the tree is built here,
                            // whereas runWin sends it after building.
                            p.sendMessage(configText("drops.anniversary"));
                            AnniversaryTree(p.getWorld(), p.getLocation(), p);
                            break;
                        default:
                            // An unknown prefab name is echoed back with the valid list; nothing
                            // is built.
                            p.sendMessage("§cInvalid construction! §4(" + args[1] + ")");
                            p.sendMessage("§ePrefabs: §6TRAP, FALL, WISH, POTATO_RAIN, RICH_RAIN, TNT_RAIN, LUCK_PLACE, LUCK_PYRAMID, CACTUS_FARM, WATER_TRAP, ANNIVERSARY_TREE§e.");
                            break;
                    }
                }
                // Reached after any prefab branch, including the console refusal, so the general
                // help text is not printed for this subcommand.
                return true;
            } else if (args[0].equalsIgnoreCase("spawnspecial")){ //Если /lb spawnspecial
                // Without a mob name the valid names are listed; they match the labels spawnMob
                // handles.
                if (args.length==1){ //Не указан моб
                    s.sendMessage("§cPlease specify a special mob name! /lb spawnspecial [mobname]");
                    s.sendMessage("§eSpecial mobs: §6BOB, KING_SLIME, SKELETRON, GHOST, LOST_SOUL, SHEEPS§e.");
                    return true;
                } else if (!(s instanceof Player)) { //Консоль не может спавнить у себя
                    s.sendMessage("§cOnly a player can use this command!");
                    return true;
                } else {
                    Player p=(Player) s; //Добываем игрока
                    // Matching is case-sensitive, as with prefabs, so the mob name must be typed
                    // in upper case.
                    switch (args[1]){ //Спавним нужного моба
                        case "BOB":
                            // Each case passes its own label through to spawnMob, which repeats
                            // the same name switch to pick the mob.
                            spawnMob("BOB",p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "KING_SLIME":
                            spawnMob("KING_SLIME",p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "SKELETRON":
                            spawnMob("SKELETRON",p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "GHOST":
                            spawnMob("GHOST",p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "LOST_SOUL":
                            spawnMob("LOST_SOUL",p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        case "SHEEPS":
                            spawnMob("SHEEPS",p.getWorld(), p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
                            break;
                        // Unknown names get an error plus the list, and nothing is spawned.
                        default:
                            p.sendMessage("§cInvalid special mob! §4("+args[1]+")");
                            p.sendMessage("§eSpecial mobs: §6BOB, KING_SLIME, SKELETRON, GHOST, LOST_SOUL, SHEEPS§e.");
                            break;
                    }
                    // Returns after any switch branch, so the help block below is not printed for
                    // spawnspecial.
                    return true;
                }
            } else if (args[0].equalsIgnoreCase("runwinhkufbh")){ //DEBUG COMMAND
                // Diagnostic subcommands are open only to an in-game player with one hard-coded
                // name; for anyone else the branch ends without returning and control falls
                // through to the help text.
                Player p=s instanceof Player ? (Player) s : null;
                if (p!=null && "PluginDev".equals(p.getName())){
                    if (args.length==1) {
                        p.sendMessage("§cУкажи номер выигрыша!");
                        return true;
                    } else {
                        // Runs a chosen outcome number with the player's own location as the block
                        // position, so runWin first turns the player's own block to air.
                        runWin(Integer.parseInt(args[1]),p.getWorld(),p.getLocation(),p);
                        return true;
                    }
                }
            } else if (args[0].equalsIgnoreCase("makeservertestplugin")){ //DEBUG COMMAND: прогон кейсов 0..112
                // Same gate as above: a Player whose name matches, or the help text for everyone
                // else.
                Player p = s instanceof Player ? (Player) s : null;
                if (p != null && "PluginDev".equals(p.getName())){
                    p.sendMessage("§2Начинаю проверку на версии сервера "+Bukkit.getVersion());
                    // Starting at -1 with a pre-increment runs outcomes 0 through 112: when i is
                    // 111 the test passes, i becomes 112 and that case runs, then 112<112 ends the
                    // loop, giving 113 runs.
                    int i=-1;
                    while (i<112){
                        ++i;
                        getLogger().info("Проверка номер "+i);
                        // Every run uses the player's current location, which the earlier outcomes
                        // may have changed by teleporting the player or building around them.
                        runWin(i,p.getWorld(),p.getLocation(),p);
                    }
                    p.sendMessage("§2Проверка завершена. Проверь консоль на наличие ошибок.");
                    return true;
                }
            } else if (args[0].equalsIgnoreCase("maketestparticle")){ //DEBUG COMMAND
                // Also limited to the one named player; other senders reach the help text.
                Player p=s instanceof Player ? (Player) s : null;
                if (p!=null && "PluginDev".equals(p.getName())){
                    if (args.length==1){
                        p.sendMessage("§cУкажи кол-во!");
                        return true;
                    } else if (args.length==2){
                        p.sendMessage("§cУкажи радиус!");
                        return true;
                    } else {
                        // Passes the smoke effect, the two integer arguments that the prompts call
                        // count and radius, and the player's location to
                        // ParticleEffect.PlayParticle.
                        ParticleEffect.PlayParticle(Effect.SMOKE, Integer.parseInt(args[1]),Integer.parseInt(args[2]),p.getLocation());
                        return true;
                    }
                }
            }
            // Reached for unknown subcommands and for the diagnostic ones when the sender fails
            // the name check, since those branches have no return on that path.
            s.sendMessage("§b-----------§6Lucky Block§b-----------");
            s.sendMessage("§e/lb give [player] [num] §6-§d Give some player lucky blocks.");
            s.sendMessage("§e/lb prefab [prefab] §6-§d Generate prefabs.");
            s.sendMessage("§e/lb spawnspecial [mobname] §6-§d Spawn special mobs.");
            s.sendMessage("§b-----------§6Lucky Block§b-----------");
        }
        // Checked after the /lb block, which only falls through here by printing help; for /lb the
        // name test fails and the method ends at the final return true.
        if(cmd.getName().equalsIgnoreCase("getluckyblock")){
            //Если CommandSender s instanceof Player
            if (s instanceof Player){
                //Берем Player p
                Player p=(Player) s;
                //Проверяем, есть ли в стаффе отложенные для игрока LuckyBlocks
                if (!stuffYaml.contains("schedule."+p.getName()+".lbs")){
                    // No pending entry means nothing was stored for this player name, so only the
                    // configured "no lucky blocks" text is sent.
                    p.sendMessage(configText("options.give.nolb"));
                } else {
                    //Иначе выдаем их игроку и очищаем запись
                    giveLB(p, Bukkit.getConsoleSender(),stuffYaml.getInt("schedule."+p.getName()+".lbs"));
                    // Setting the path to null removes the key from the section, so a second
                    // /getluckyblock finds nothing; this happens after giveLB has handed the
                    // blocks over.
                    stuffYaml.set("schedule."+p.getName()+".lbs",null);
                    try {
                        // Saved straight away so that a restart cannot bring back a claim that was
                        // already paid out.
                        stuffYaml.save(Stuff);
                    } catch (IOException ex) {
                        Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
            // A console sender gets no reply here; the command just ends handled.
            return true;
        }
        // Every path through onCommand returns true, so Bukkit never prints the command's usage
        // text.
        return true;
    }
    //ЭВЕНТЫ
    
    //Эвент для запоминания поставленного ЛК
    @EventHandler
    public void OnPlace(BlockPlaceEvent e){
        // Records a placed lucky block: only sponges whose item name equals options.alvobex are
        // written to stuff.yml, which is what OnBreak later looks up. Plain sponges leave no entry
        // and therefore break normally.
        Block bl=e.getBlock();
        // The item in hand carries the display name that tells a lucky block from an ordinary
        // sponge; the block itself does not keep that name.
        ItemStack bls=e.getItemInHand();
        // The material check comes first so that ordinary block placements skip the item-meta
        // lookup and config read.
        if (bl.getType().equals(Material.SPONGE)){
            ItemMeta meta=bls.getItemMeta();
            String name=meta.getDisplayName();
            // Compared against the text after configText has turned '&' into '§', the same form
            // giveLB and the free-drop code give the item, so those items match.
            if (name == null ? configText("options.alvobex") == null : name.equals(configText("options.alvobex"))){
                Location loc=e.getBlock().getLocation();
                // The key holds only the block coordinates, not the world; a block at (10, 64, -5)
                // becomes "blocks.loc10-64--5.type" with value "lb".
                stuffYaml.set("blocks.loc"+loc.getBlockX()+"-"+loc.getBlockY()+"-"+loc.getBlockZ()+".type","lb");
                try {
                    // Saved on every placement so the tracking survives a restart.
                    stuffYaml.save(Stuff);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }
    //Эвент ломания ЛК
    @EventHandler
    public void OnBreak(BlockBreakEvent e){
        //Берем блок и игрока, которые сломали
        Block sponge=e.getBlock();
        // Identifies who broke the block; the player's world, permissions and position drive
        // everything below.
        Player p=e.getPlayer();
        // Breaks without a player are ignored.
        if(p==null){
            return;
        }
        //Берем локацию блока
        Location bloc=sponge.getLocation();
        //Берем мир, где находится игрок
        World w=p.getWorld();
        //Если блок является губкой
        if (sponge.getType()==Material.SPONGE){
            // Built with the same format as OnPlace, so it finds entries from OnPlace, LuckPlace
            // and LuckPyramide for this coordinate.
            String path="blocks.loc"+bloc.getBlockX()+"-"+bloc.getBlockY()+"-"+bloc.getBlockZ();
            //Если в стаффе нет такого пути, игнорим
            if(!stuffYaml.contains(path)){
                // A sponge without an entry is ordinary, so it breaks normally and gets no free
                // lucky-block roll either.
                return;
            }
            //Если в стаффе этот путь с параметром не lb, игнорим
            if (!"lb".equals(stuffYaml.getString(path+".type"))){
                // The same key prefix also stores wish plates, so the type must be "lb" before the
                // sponge counts as a lucky block.
                return;
            }
            // The entry is removed and saved before any outcome runs, so the same coordinates
            // cannot be rolled twice.
            stuffYaml.set(path,null);
            try {
                stuffYaml.save(Stuff);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            //Если у игрока нет перма на использование
            if (!p.hasPermission("alvobex.break")){
                // Without alvobex.break the player gets the configured refusal, the event is left
                // uncancelled and no outcome is rolled.
                p.sendMessage(configText("options.noperm.break"));
                return;
            }
            //Отменяем обычное ломание блока
            e.setCancelled(true);
            // nextInt(131) returns 0 to 130 inclusive, one value for each case in runWin, each
            // with chance 1/131; outcomes listed under several numbers, such as the wish well at
            // 47, 49 and 50, come up 3/131 of the time.
            Random random=new Random();
            //Добываем кейс
            int cases= random.nextInt(131);
            // Cancelling the event above keeps the sponge in place, which is why runWin starts by
            // turning the block to air itself; that also means no sponge item drops.
            runWin(cases,w,bloc,p);
            //Логируем выпавший кейс
            getLogger().info("Player: "+p.getName()+". Case: "+cases);
        }else{
            //Если блок не губка, возможно, дает бесплатный ЛК (рандомно)
            //Проверяем, включен ли в конфиге фри ЛК
            if (configYaml.getBoolean("options.freelb.enabled")){
                // Only breaks of non-sponge blocks reach this branch, and only while
                // options.freelb.enabled is true.
                Random random=new Random();
                //Шанс 1 из 500
                int cases= random.nextInt(500);
                // nextInt(500) yields 0 to 499, and only the value 1 wins, so each qualifying
                // break has a 1 in 500 chance.
                if (cases==1){
                    //Логируем получение игроком фри ЛК
                    getLogger().info("Player: "+p.getName()+" get AlvoBex by breaking block!");
                    //Создаем фри ЛК
                    ItemStack lbs=new ItemStack(Material.SPONGE);
                    // Built the same way as the item giveLB hands out, a single sponge named with
                    // options.alvobex, so OnPlace will recognise and record it when placed.
                    ItemMeta lbsMETA= lbs.getItemMeta();
                    // The name comes through configText, so it holds '§' colour codes exactly as
                    // OnPlace expects.
                    lbsMETA.setDisplayName(configText("options.alvobex"));
                    lbs.setItemMeta(lbsMETA);
                    //Выбрасываем ЛК
                    drop(w,bloc,lbs);
                    //Пишем игроку о получении фри ЛК
                    p.sendMessage(configText("options.freelb.get"));
                }
            }
        }
    }
    //Напоминание об отложенных ЛК при входе
    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        // Reminds a joining player of lucky blocks stored for them under their name while they
        // were offline.
        Player p=e.getPlayer();
        // The stored count is keyed by player name, matching the key giveLB writes for offline
        // targets.
        if (stuffYaml.contains("schedule."+p.getName()+".lbs")) {
            // Read now and captured by the delayed task, so the reminder shows the count as it
            // stood at join time.
            int lbs=stuffYaml.getInt("schedule."+p.getName()+".lbs");
            //Напоминаем через 10 секунд (200 тиков), не останавливая сервер
            getServer().getScheduler().runTaskLater(this, () -> {
                // {NUM} in options.give.claim is replaced with the pending count; the player
                // collects it with /getluckyblock.
                p.sendMessage(configText("options.give.claim").replaceAll("\\{NUM\\}", Integer.toString(lbs)));
            }, 200L);
        }
    }
    /**
     * Reacts when a player steps on a wooden pressure plate that WishBuilding registered as a
     * wish, and grants one of three random effects.
     */
    @EventHandler
    public void onPressurePlate(PlayerInteractEvent e){
        // PHYSICAL is the action Bukkit reports for stepping on blocks such as plates, as opposed
        // to clicks.
        if (e.getAction().equals(Action.PHYSICAL)){ //Если игрок наступил на блок
            // WOOD_PLATE is the material WishBuilding places at the bottom of the well; other
            // plate types are never registered.
            if((e.getClickedBlock().getType()==Material.WOOD_PLATE)){
                Player p = e.getPlayer();
                // The plate's own block coordinates form the lookup key, matching the y-2 key
                // WishBuilding writes.
                Location plate = e.getClickedBlock().getLocation();
                int x=plate.getBlockX();
                int y=plate.getBlockY();
                int z=plate.getBlockZ();
                World w = plate.getWorld();
                //Проверяем, что это плита колодца желаний
                String path="blocks.loc"+x+"-"+y+"-"+z;
                // Plates that players placed themselves have no entry and are ignored.
                if(!stuffYaml.contains(path)){
                    return;
                }
                // Only a "wish" entry counts; a lucky-block entry at these coordinates is left for
                // OnBreak.
                if (!"wish".equals(stuffYaml.getString(path+".type"))){
                    return;
                }
                // The wish entry is removed and saved before the roll, so each registered plate
                // grants exactly one outcome.
                stuffYaml.set(path, null);
                try {
                    stuffYaml.save(Stuff);
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                //Убираем желание и выбираем исход
                Random random=new Random();
                //Кидаем кубик на 0..2
                int cases=random.nextInt(3);
                // nextInt(3) gives 0, 1 or 2 with equal chance: potatoes, riches or a TNT rain,
                // each centred on the plate.
                switch(cases){
                    case 0:
                        PotatoRain(w, x, y, z);
                        p.sendMessage(configText("drops.wishes-potato"));
                        break;
                    case 1:
                        RichRain(w,x,y,z);
                        p.sendMessage(configText("drops.wishes-true"));
                        break;
                    case 2:
                        TNTRain(w,x,y,z);
                        p.sendMessage(configText("drops.wishes-false"));
                        break;
                    case 3:
                        PotatoRain(w,x,y,z);
                        p.sendMessage(configText("drops.wishes-potato"));
                }
            }
        }
    }
    //Привидение при получении урона спавнит душу утраченную
    @EventHandler
    public void GhostSpecial(EntityDamageEvent e){
        // Every damage event on an entity whose custom name equals drops.ghost spawns one lost
        // soul at its block, so each hit on a GHOST adds another soul.
        Entity en = e.getEntity();
        // The name comparison matches exactly the text spawnMob gives the GHOST, after '&' has
        // been turned into '§'.
        if (en.getCustomName() == null ? configText("drops.ghost") == null : en.getCustomName().equals(configText("drops.ghost"))){
            // The soul appears at the ghost's block coordinates through the same LOST_SOUL branch
            // of spawnMob used elsewhere.
            spawnMob("LOST_SOUL",en.getWorld(),en.getLocation().getBlockX(),en.getLocation().getBlockY(),en.getLocation().getBlockZ());
        }
    }
    //Смерть привидения и душ утраченных
    @EventHandler
    public void GhostNSoul(EntityDeathEvent e){
       // Replaces the loot of the two named special mobs when they die, matched by custom name
       // against the config texts spawnMob set.
       Entity en = e.getEntity();
       // The ghost's normal drops are replaced with 500 experience and one nether star, and five
       // more lost souls are spawned where it died.
       if (en.getCustomName() == null ? configText("drops.ghost") == null : en.getCustomName().equals(configText("drops.ghost"))){//Привидение: 500 exp, звезда Нижнего мира и 5 душ утраченных
           // setDroppedExp replaces the experience the death would normally give.
           e.setDroppedExp(500);
           // The drop list is cleared first so that the ghost's equipment and usual drops are not
           // dropped with the star.
           e.getDrops().clear();
           e.getDrops().add(new ItemStack(Material.NETHER_STAR));
           // Five calls give five separate lost souls, all at the ghost's block coordinates.
           spawnMob("LOST_SOUL",en.getWorld(), en.getLocation().getBlockX(),en.getLocation().getBlockY(),en.getLocation().getBlockZ());
           spawnMob("LOST_SOUL",en.getWorld(), en.getLocation().getBlockX(),en.getLocation().getBlockY(),en.getLocation().getBlockZ());
           spawnMob("LOST_SOUL",en.getWorld(), en.getLocation().getBlockX(),en.getLocation().getBlockY(),en.getLocation().getBlockZ());
           spawnMob("LOST_SOUL",en.getWorld(), en.getLocation().getBlockX(),en.getLocation().getBlockY(),en.getLocation().getBlockZ());
           spawnMob("LOST_SOUL",en.getWorld(), en.getLocation().getBlockX(),en.getLocation().getBlockY(),en.getLocation().getBlockZ());
       }
       // Checked separately from the ghost test; a lost soul gives 1 experience and a single soul
       // sand in place of its normal drops.
       if (en.getCustomName() == null ? configText("drops.lostsoul") == null : en.getCustomName().equals(configText("drops.lostsoul"))){ //Душа утраченная: 1 exp и песок душ
           e.setDroppedExp(1);
           e.getDrops().clear();
           e.getDrops().add(new ItemStack(Material.SOUL_SAND));
       }
    }
    
    //МЕТОДЫ ДЛЯ СОКРАЩЕНИЯ КОДА
    
    //Строка из конфига с заменой '&' на символ цвета
    public String configText(String path){
       // Every path passed in must exist in config.yml, because the string from getString is used
       // directly; each '&' is replaced with '§', the Minecraft colour-code marker, so "&cHi"
       // becomes "§cHi".
       return configYaml.getString(path).replaceAll("&","§");
    }
    /**
     * Surrounds the player's block with a 3x3 smooth-brick floor one block below and four stacked
     * rings of eight iron bars from y to y+3. The centre column and the top stay open. That makes
     * 41 setBlock calls, each subject to the bedrock and WorldGuard checks.
     */
    public void ConstructionTrap(Location loc, World w, Player p){ //Клетка из решёток вокруг игрока
        // Block coordinates are taken from loc, while every Location below is built with the
        // player's world; the callers pass the player's own location and world, so these agree.
        int x=loc.getBlockX();
        int y=loc.getBlockY();
        int z=loc.getBlockZ();
        // The bars form the walls and the smooth brick the floor; they are kept in locals because
        // every layer reuses them.
        Material iff=Material.IRON_FENCE;
        Material sb=Material.SMOOTH_BRICK;
        //Пол
        setBlock(w,new Location(p.getWorld(),x,y-1,z),sb,p);
        // The floor covers the full 3x3 under the player, so the player cannot simply dig down
        // through the cage floor.
        setBlock(w,new Location(p.getWorld(),x+1,y-1,z),sb,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-1,z),sb,p);
        setBlock(w,new Location(p.getWorld(),x,y-1,z+1),sb,p);
        setBlock(w,new Location(p.getWorld(),x,y-1,z-1),sb,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x-1,y-1,z-1),sb,p);
        setBlock(w,new Location(p.getWorld(),x+1,y-1,z+1),sb,p);
        setBlock(w,new Location(p.getWorld(),x+1,y-1,z-1),sb,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-1,z+1),sb,p);
        //1 рядочек
        setBlock(w,new Location(p.getWorld(),x+1,y,z),iff,p);
        // Each ring places the four side neighbours and then the four diagonal corners, leaving
        // the player's own column at (x, z) empty.
        setBlock(w,new Location(p.getWorld(),x-1,y,z),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y,z-1),iff,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x-1,y,z-1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y,z-1),iff,p);
        setBlock(w,new Location(p.getWorld(),x-1,y,z+1),iff,p);
        //2 рядочек
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z),iff,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y+1,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y+1,z-1),iff,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z-1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z-1),iff,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z+1),iff,p);
        //3 рядочек
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z),iff,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y+2,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y+2,z-1),iff,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z-1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z-1),iff,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z+1),iff,p);
        //4 ряд
        setBlock(w,new Location(p.getWorld(),x+1,y+3,z),iff,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+3,z),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y+3,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x,y+3,z-1),iff,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x-1,y+3,z-1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+3,z+1),iff,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+3,z-1),iff,p);
        // The last ring is at y+3 and nothing is placed above the centre, so blocks placed higher
        // over the centre, as in outcome 27, have an open path down to the player.
        setBlock(w,new Location(p.getWorld(),x-1,y+3,z+1),iff,p);
    }
    /**
     * Teleports the player one block up and then clears the nine blocks from y-1 down to y-9 under
     * their original position; the callers in runWin add their own bottom at y-10 and below.
     */
    public void FallTrap(Player p, Location loc, World w){ //Яма глубиной 9 блоков под игроком
        int x=loc.getBlockX();
        int y=loc.getBlockY();
        int z=loc.getBlockZ();
        Material air=Material.AIR;
        // The teleport reads p.getLocation() again rather than loc, and it happens before the
        // blocks are cleared.
        p.teleport(new Location(p.getWorld(),p.getLocation().getBlockX()+0.637,p.getLocation().getBlockY()+1,p.getLocation().getBlockZ()+0.637));
        // Each cleared block goes through setBlock, so bedrock in the column is kept and a
        // WorldGuard refusal leaves that layer solid.
        setBlock(w,new Location(p.getWorld(),x,y-1,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-2,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-3,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-4,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-5,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-6,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-7,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-8,z),air,p);
        setBlock(w,new Location(p.getWorld(),x,y-9,z),air,p);
    }
    /**
     * Builds a well in the column of bloc: water at bloc, air below it, a wooden pressure plate at
     * y-2 registered as a wish, and cobblestone at y-3. Around that column come cobblestone rings
     * from y down to y-3, fence posts at the four corners of y+1 and y+2, and a 3x3 cobblestone
     * roof at y+3.
     */
    public void WishBuilding(World w, Location bloc,Player p){ //Колодец желаний
        int x=bloc.getBlockX();
        int y=bloc.getBlockY();
        int z=bloc.getBlockZ();
        Material co=Material.COBBLESTONE;
        Material fen=Material.FENCE;
        //Вода там, где сломался ЛК
        setBlock(w,bloc,Material.WATER,p);
        //Под водой воздух
        setBlock(w,new Location(p.getWorld(),x,y-1,z),Material.AIR,p);
        //Нажимная плита желания
        setBlock(w,new Location(p.getWorld(),x,y-2,z),Material.WOOD_PLATE,p);
        //Булыжник под плитой
        setBlock(w,new Location(p.getWorld(),x,y-3,z),Material.COBBLESTONE,p);
        // The key is built from y-2, the plate's height; for bloc (10, 64, 5) it is
        // "blocks.loc10-62-5.type" = "wish", the same path onPressurePlate builds when that plate
        // is stepped on.
        stuffYaml.set("blocks."+"loc"+x+"-"+(y-2)+"-"+z+".type","wish");
        try {
            // Written right after the plate, and before the walls, so the wish is stored even if
            // the later steps send messages or refuse blocks.
            stuffYaml.save(Stuff);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        //Уровень воды
        setBlock(w,new Location(p.getWorld(),x+1,y,z),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y,z),co,p);
        setBlock(w,new Location(p.getWorld(),x,y,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x,y,z+1),co,p);
        //Четыре угла
        setBlock(w,new Location(p.getWorld(),x+1,y,z+1),co,p);
        setBlock(w,new Location(p.getWorld(),x+1,y,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y,z+1),co,p);
        //1 сверху
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z+1),fen,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z-1),fen,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z-1),fen,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z+1),fen,p);
        //2 сверху
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z+1),fen,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z-1),fen,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z-1),fen,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z+1),fen,p);
        //Крыша
        setBlock(w,new Location(p.getWorld(),x,y+3,z),co,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+3,z),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+3,z),co,p);
        setBlock(w,new Location(p.getWorld(),x,y+3,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x,y+3,z+1),co,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+3,z+1),co,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+3,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+3,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+3,z+1),co,p);
        //1 снизу
        setBlock(w,new Location(p.getWorld(),x+1,y-1,z),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-1,z),co,p);
        setBlock(w,new Location(p.getWorld(),x,y-1,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x,y-1,z+1),co,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x+1,y-1,z+1),co,p);
        setBlock(w,new Location(p.getWorld(),x+1,y-1,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-1,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-1,z+1),co,p);
        //2 снизу
        setBlock(w,new Location(p.getWorld(),x+1,y-2,z),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-2,z),co,p);
        setBlock(w,new Location(p.getWorld(),x,y-2,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x,y-2,z+1),co,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x+1,y-2,z+1),co,p);
        setBlock(w,new Location(p.getWorld(),x+1,y-2,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-2,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-2,z+1),co,p);
        //3 снизу
        setBlock(w,new Location(p.getWorld(),x+1,y-3,z),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-3,z),co,p);
        setBlock(w,new Location(p.getWorld(),x,y-3,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x,y-3,z+1),co,p);
        //4 угла
        setBlock(w,new Location(p.getWorld(),x+1,y-3,z+1),co,p);
        setBlock(w,new Location(p.getWorld(),x+1,y-3,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-3,z-1),co,p);
        setBlock(w,new Location(p.getWorld(),x-1,y-3,z+1),co,p);
    }
    /**
     * Drops potatoes on seven columns around (x, z), 20 blocks above y; each column gets one stack
     * of 3 baked and one of 3 raw, 21 of each kind in total.
     */
    public void PotatoRain(World w, int x, int y, int z){ //Сыпет картошку с высоты 20 блоков
        //Печёная картошка
        ItemStack BackedPotato = new ItemStack(Material.BAKED_POTATO, 3);
        //Сырая картошка
        ItemStack Potato = new ItemStack(Material.POTATO_ITEM, 3);
        // The same ItemStack object is passed to all seven drops of its kind, and the counts above
        // assume each call drops a full stack of 3.
        drop(w,new Location(w,x,y+20,z),BackedPotato);
        drop(w,new Location(w,x+1,y+20,z),BackedPotato);
        drop(w,new Location(w,x,y+20,z+1),BackedPotato);
        drop(w,new Location(w,x+1,y+20,z+1),BackedPotato);
        drop(w,new Location(w,x-1,y+20,z+1),BackedPotato);
        drop(w,new Location(w,x+1,y+20,z-1),BackedPotato);
        drop(w,new Location(w,x-1,y+20,z-1),BackedPotato);
        // The raw potatoes use the same seven offsets as the baked ones, so each column gets both
        // kinds.
        drop(w,new Location(w,x,y+20,z),Potato);
        drop(w,new Location(w,x+1,y+20,z),Potato);
        drop(w,new Location(w,x,y+20,z+1),Potato);
        drop(w,new Location(w,x+1,y+20,z+1),Potato);
        drop(w,new Location(w,x-1,y+20,z+1),Potato);
        drop(w,new Location(w,x+1,y+20,z-1),Potato);
        drop(w,new Location(w,x-1,y+20,z-1),Potato);
    }
    /**
     * Drops four materials over the same seven columns as PotatoRain, 20 blocks up; with stacks of
     * 2, 3, 4 and 5 that totals 14 emeralds, 21 diamonds, 28 gold ingots and 35 iron ingots.
     */
    public void RichRain(World w, int x, int y, int z){ //Сыпет изумруды, алмазы, золото и железо
        ItemStack Emerald = new ItemStack(Material.EMERALD, 2);
        ItemStack Diamond = new ItemStack(Material.DIAMOND, 3);
        ItemStack Gold = new ItemStack(Material.GOLD_INGOT, 4);
        ItemStack Iron = new ItemStack(Material.IRON_INGOT, 5);
        //Изумруды
        drop(w,new Location(w,x,y+20,z),Emerald);
        // Six neighbour columns plus the centre make the seven drops per material; the same
        // offsets repeat for each of the four materials.
        drop(w,new Location(w,x+1,y+20,z),Emerald);
        drop(w,new Location(w,x,y+20,z+1),Emerald);
        drop(w,new Location(w,x+1,y+20,z+1),Emerald);
        drop(w,new Location(w,x-1,y+20,z+1),Emerald);
        drop(w,new Location(w,x+1,y+20,z-1),Emerald);
        drop(w,new Location(w,x-1,y+20,z-1),Emerald);
        //Алмазы
        drop(w,new Location(w,x,y+20,z),Diamond);
        drop(w,new Location(w,x+1,y+20,z),Diamond);
        drop(w,new Location(w,x,y+20,z+1),Diamond);
        drop(w,new Location(w,x+1,y+20,z+1),Diamond);
        drop(w,new Location(w,x-1,y+20,z+1),Diamond);
        drop(w,new Location(w,x+1,y+20,z-1),Diamond);
        drop(w,new Location(w,x-1,y+20,z-1),Diamond);
        //Золото
        drop(w,new Location(w,x,y+20,z),Gold);
        drop(w,new Location(w,x+1,y+20,z),Gold);
        drop(w,new Location(w,x,y+20,z+1),Gold);
        drop(w,new Location(w,x+1,y+20,z+1),Gold);
        drop(w,new Location(w,x-1,y+20,z+1),Gold);
        drop(w,new Location(w,x+1,y+20,z-1),Gold);
        drop(w,new Location(w,x-1,y+20,z-1),Gold);
        //Железо
        drop(w,new Location(w,x,y+20,z),Iron);
        drop(w,new Location(w,x+1,y+20,z),Iron);
        drop(w,new Location(w,x,y+20,z+1),Iron);
        drop(w,new Location(w,x+1,y+20,z+1),Iron);
        drop(w,new Location(w,x-1,y+20,z+1),Iron);
        drop(w,new Location(w,x+1,y+20,z-1),Iron);
        drop(w,new Location(w,x-1,y+20,z-1),Iron);
    }
    /**
     * Spawns primed TNT 35 blocks above nine points, the centre and the eight points 10 blocks
     * away along x, z and both diagonals; the list runs twice, giving 18 TNT.
     */
    public void TNTRain(World w, int x, int y, int z){ //Дождь из зажжённого TNT с высоты 35 блоков
        EntityType tnt=EntityType.PRIMED_TNT;
        // spawnEntity with PRIMED_TNT creates already lit TNT, so it falls and explodes without
        // any player action.
        w.spawnEntity(new Location(w,x,y+35,z),tnt);
        w.spawnEntity(new Location(w,x+10,y+35,z),tnt);
        w.spawnEntity(new Location(w,x-10,y+35,z),tnt);
        w.spawnEntity(new Location(w,x,y+35,z+10),tnt);
        w.spawnEntity(new Location(w,x,y+35,z-10),tnt);
        w.spawnEntity(new Location(w,x+10,y+35,z+10),tnt);
        w.spawnEntity(new Location(w,x+10,y+35,z-10),tnt);
        w.spawnEntity(new Location(w,x-10,y+35,z-10),tnt);
        w.spawnEntity(new Location(w,x-10,y+35,z+10),tnt);
        // The second pass repeats the same nine positions, doubling the TNT at each point.
        w.spawnEntity(new Location(w,x,y+35,z),tnt);
        w.spawnEntity(new Location(w,x+10,y+35,z),tnt);
        w.spawnEntity(new Location(w,x-10,y+35,z),tnt);
        w.spawnEntity(new Location(w,x,y+35,z+10),tnt);
        w.spawnEntity(new Location(w,x,y+35,z-10),tnt);
        w.spawnEntity(new Location(w,x+10,y+35,z+10),tnt);
        w.spawnEntity(new Location(w,x+10,y+35,z-10),tnt);
        w.spawnEntity(new Location(w,x-10,y+35,z-10),tnt);
        w.spawnEntity(new Location(w,x-10,y+35,z+10),tnt);
    }
    /**
     * Lays a plus-shaped sandstone pad at y-1 under the given coordinates, puts lucky-block
     * sponges on two opposite diagonal corners at y and sandstone on the other two.
     */
    public void LuckPlace(World w, int x, int y, int z, Player p){ //Площадка из песчаника с двумя ЛК
        Material ss=Material.SANDSTONE;
        Material sp=Material.SPONGE;
        // All locations use the player's world, while the blocks are changed through w; callers
        // pass the player's world for both.
        World pw=p.getWorld();
        // The pad covers the centre and its four side neighbours, not the corners.
        setBlock(w,new Location(pw,x,y-1,z),ss,p);
        setBlock(w,new Location(pw,x+1,y-1,z),ss,p);
        setBlock(w,new Location(pw,x,y-1,z+1),ss,p);
        setBlock(w,new Location(pw,x-1,y-1,z),ss,p);
        setBlock(w,new Location(pw,x,y-1,z-1),ss,p);
        // Sponges go to (x+1, z+1) and (x-1, z-1), the same coordinates registered below.
        setBlock(w,new Location(pw,x+1,y,z+1),sp,p);
        setBlock(w,new Location(pw,x-1,y,z-1),sp,p);
        // Registered as "lb" so that OnBreak treats these sponges as lucky blocks even though no
        // named item was ever placed.
        stuffYaml.set("blocks."+"loc"+(x+1)+"-"+y+"-"+(z+1)+".type","lb");
        stuffYaml.set("blocks."+"loc"+(x-1)+"-"+y+"-"+(z-1)+".type","lb");
        try {
            // One save covers both new entries.
            stuffYaml.save(Stuff);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // The other two diagonal corners get sandstone, so the four corners around the player hold
        // two sponges and two sandstone blocks.
        setBlock(w,new Location(pw,x-1,y,z+1),ss,p);
        setBlock(w,new Location(pw,x+1,y,z-1),ss,p);
    }
    /**
     * Builds a closed sandstone shell around the player: a 3x3 floor at y-1, a 5x5 ring at y, a
     * 3x3 ring at y+1 and a cap at y+2. Torches stand on the four sides of the player and
     * registered lucky-block sponges on the four diagonals.
     */
    public void LuckPyramide(World w, int x, int y, int z, Player p){ //Пирамида из песчаника с четырьмя ЛК внутри
        Material fc=Material.TORCH;
        Material ss=Material.SANDSTONE;
        Material sp=Material.SPONGE;
        World pw=p.getWorld();
        // The player is moved into the centre block before building, so the shell closes around
        // them.
        p.teleport(new Location(pw,x+0.637,y,z+0.637));
        // The floor is the full 3x3 under the player, nine blocks.
        setBlock(w,new Location(pw,x,y-1,z),ss,p);
        setBlock(w,new Location(pw,x+1,y-1,z),ss,p);
        setBlock(w,new Location(pw,x,y-1,z+1),ss,p);
        setBlock(w,new Location(pw,x-1,y-1,z),ss,p);
        setBlock(w,new Location(pw,x,y-1,z-1),ss,p);
        setBlock(w,new Location(pw,x+1,y-1,z+1),ss,p);
        setBlock(w,new Location(pw,x-1,y-1,z-1),ss,p);
        setBlock(w,new Location(pw,x-1,y-1,z+1),ss,p);
        setBlock(w,new Location(pw,x+1,y-1,z-1),ss,p);
        // The outer ring at y is the 16-block perimeter of a 5x5 square; its inner 3x3 is left for
        // torches, sponges and the player.
        setBlock(w,new Location(pw,x+2,y,z),ss,p);
        setBlock(w,new Location(pw,x+2,y,z+1),ss,p);
        setBlock(w,new Location(pw,x+2,y,z-1),ss,p);
        setBlock(w,new Location(pw,x-2,y,z),ss,p);
        setBlock(w,new Location(pw,x-2,y,z+1),ss,p);
        setBlock(w,new Location(pw,x-2,y,z-1),ss,p);
        setBlock(w,new Location(pw,x,y,z+2),ss,p);
        setBlock(w,new Location(pw,x+1,y,z+2),ss,p);
        setBlock(w,new Location(pw,x-1,y,z+2),ss,p);
        setBlock(w,new Location(pw,x,y,z-2),ss,p);
        setBlock(w,new Location(pw,x+1,y,z-2),ss,p);
        setBlock(w,new Location(pw,x-1,y,z-2),ss,p);
        setBlock(w,new Location(pw,x+2,y,z+2),ss,p);
        setBlock(w,new Location(pw,x-2,y,z+2),ss,p);
        setBlock(w,new Location(pw,x-2,y,z-2),ss,p);
        setBlock(w,new Location(pw,x+2,y,z-2),ss,p);
        // The y+1 layer is a ring of eight around the centre, so the space above the player stays
        // open up to the cap.
        setBlock(w,new Location(pw,x+1,y+1,z),ss,p);
        setBlock(w,new Location(pw,x,y+1,z+1),ss,p);
        setBlock(w,new Location(pw,x-1,y+1,z),ss,p);
        setBlock(w,new Location(pw,x,y+1,z-1),ss,p);
        setBlock(w,new Location(pw,x+1,y+1,z+1),ss,p);
        setBlock(w,new Location(pw,x-1,y+1,z-1),ss,p);
        setBlock(w,new Location(pw,x-1,y+1,z+1),ss,p);
        setBlock(w,new Location(pw,x+1,y+1,z-1),ss,p);
        // The cap at y+2 above the centre closes the shell.
        setBlock(w,new Location(pw,x,y+2,z),ss,p);
        // Torches take the four side neighbours of the centre at the player's height.
        setBlock(w,new Location(pw,x+1,y,z),fc,p);
        setBlock(w,new Location(pw,x-1,y,z),fc,p);
        setBlock(w,new Location(pw,x,y,z+1),fc,p);
        setBlock(w,new Location(pw,x,y,z-1),fc,p);
        // The four diagonal neighbours become sponges, matching the four keys registered below.
        setBlock(w,new Location(pw,x+1,y,z+1),sp,p);
        setBlock(w,new Location(pw,x-1,y,z-1),sp,p);
        setBlock(w,new Location(pw,x-1,y,z+1),sp,p);
        setBlock(w,new Location(pw,x+1,y,z-1),sp,p);
        // Registering the four positions as "lb" lets OnBreak roll outcomes for each of them.
        stuffYaml.set("blocks."+"loc"+(x+1)+"-"+y+"-"+(z+1)+".type","lb");
        stuffYaml.set("blocks."+"loc"+(x-1)+"-"+y+"-"+(z-1)+".type","lb");
        stuffYaml.set("blocks."+"loc"+(x+1)+"-"+y+"-"+(z-1)+".type","lb");
        stuffYaml.set("blocks."+"loc"+(x-1)+"-"+y+"-"+(z+1)+".type","lb");
        try {
            stuffYaml.save(Stuff);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }
    /**
     * Places five cacti in a plus shape with gaps of one block, at the centre and two blocks out
     * along x and z. Each cactus stands on sand with cobblestone beneath, and cobblestone sits at
     * y+1 over the four gaps.
     */
    public void CactusFarm(World w,int x,int y,int z,Player p){ //Ферма из пяти кактусов
        //Песок под кактусами
        setBlock(w,new Location(w,x,y-1,z),Material.SAND,p);
        // Each sand block sits directly under one of the five cacti placed below.
        setBlock(w,new Location(w,x+2,y-1,z),Material.SAND,p);
        setBlock(w,new Location(w,x-2,y-1,z),Material.SAND,p);
        setBlock(w,new Location(w,x,y-1,z+2),Material.SAND,p);
        setBlock(w,new Location(w,x,y-1,z-2),Material.SAND,p);
        //Булыжник под песком
        setBlock(w,new Location(w,x,y-2,z),Material.COBBLESTONE,p);
        // Cobblestone under each sand block supports the sand column.
        setBlock(w,new Location(w,x+2,y-2,z),Material.COBBLESTONE,p);
        setBlock(w,new Location(w,x-2,y-2,z),Material.COBBLESTONE,p);
        setBlock(w,new Location(w,x,y-2,z+2),Material.COBBLESTONE,p);
        setBlock(w,new Location(w,x,y-2,z-2),Material.COBBLESTONE,p);
        //Кактусы
        setBlock(w,new Location(w,x,y,z+2),Material.CACTUS,p);
        // The sand is placed before the cacti.
        setBlock(w,new Location(w,x,y,z-2),Material.CACTUS,p);
        setBlock(w,new Location(w,x,y,z),Material.CACTUS,p);
        setBlock(w,new Location(w,x+2,y,z),Material.CACTUS,p);
        setBlock(w,new Location(w,x-2,y,z),Material.CACTUS,p);
        //Булыжник над промежутками
        setBlock(w,new Location(w,x+1,y+1,z),Material.COBBLESTONE,p);
        // These four blocks sit at y+1 over the gap between the centre cactus and each outer one.
        setBlock(w,new Location(w,x-1,y+1,z),Material.COBBLESTONE,p);
        setBlock(w,new Location(w,x,y+1,z+1),Material.COBBLESTONE,p);
        setBlock(w,new Location(w,x,y+1,z-1),Material.COBBLESTONE,p);
    }
    /**
     * Lifts the player one block, then builds an obsidian floor under their original block,
     * obsidian rings at y and y+2, a glass ring at y+1 and an obsidian ceiling over the centre at
     * y+2. Water is placed last, in the centre at y+1.
     */
    public void WaterTrap(World w, Location loc, Player p){ //Обсидиановая клетка со стеклом и водой
        int x=loc.getBlockX();
        int y=loc.getBlockY();
        int z=loc.getBlockZ();
        Material obs=Material.OBSIDIAN;
        Material gls=Material.GLASS;
        // The teleport happens before building, as in FallTrap, so the player is inside the rings
        // while they are placed.
        p.teleport(new Location(p.getWorld(),p.getLocation().getBlockX()+0.637,p.getLocation().getBlockY()+1,p.getLocation().getBlockZ()+0.637));
        //Пол
        setBlock(w,new Location(p.getWorld(),x,y-1,z),obs,p);
        //Нижний ряд стен
        setBlock(w,new Location(p.getWorld(),x+1,y,z),obs,p);
        // Each ring covers the four sides and four corners around the centre column.
        setBlock(w,new Location(p.getWorld(),x-1,y,z),obs,p);
        setBlock(w,new Location(p.getWorld(),x,y,z+1),obs,p);
        setBlock(w,new Location(p.getWorld(),x,y,z-1),obs,p);
        //Углы
        setBlock(w,new Location(p.getWorld(),x+1,y,z-1),obs,p);
        setBlock(w,new Location(p.getWorld(),x-1,y,z+1),obs,p);
        setBlock(w,new Location(p.getWorld(),x-1,y,z-1),obs,p);
        setBlock(w,new Location(p.getWorld(),x+1,y,z+1),obs,p);
        //Стеклянный ряд
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z),gls,p);
        // The glass ring is the middle layer, at the height where the water is placed.
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z),gls,p);
        setBlock(w,new Location(p.getWorld(),x,y+1,z+1),gls,p);
        setBlock(w,new Location(p.getWorld(),x,y+1,z-1),gls,p);
        //Углы
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z-1),gls,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z+1),gls,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+1,z-1),gls,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+1,z+1),gls,p);
        //Верхний ряд стен
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z),obs,p);
        // The top ring is obsidian, and the centre block at the same height becomes the ceiling.
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z),obs,p);
        setBlock(w,new Location(p.getWorld(),x,y+2,z+1),obs,p);
        setBlock(w,new Location(p.getWorld(),x,y+2,z-1),obs,p);
        //По углам
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z-1),obs,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z+1),obs,p);
        setBlock(w,new Location(p.getWorld(),x-1,y+2,z-1),obs,p);
        setBlock(w,new Location(p.getWorld(),x+1,y+2,z+1),obs,p);
        //Потолок
        setBlock(w,new Location(p.getWorld(),x,y+2,z),obs,p);
        //Вода внутри клетки
        setBlock(w,new Location(p.getWorld(),x,y+1,z),Material.WATER,p);
    }
    /**
     * Grows a tree with its trunk at loc: logs from y to y+3, a leaf block on top at y+4, a 5x5
     * leaf layer around the trunk at y+2 and a ring of eight leaves at y+3.
     */
    public void AnniversaryTree(World w, Location loc, Player p){
        int x=loc.getBlockX();
        int y=loc.getBlockY();
        int z=loc.getBlockZ();
        // LOG and LEAVES are placed straight through setBlock, so each block is checked against
        // bedrock and WorldGuard like any other structure.
        Material wd=Material.LOG;
        Material lv=Material.LEAVES;
        // The trunk's bottom block is loc itself; when runWin calls this, that is the broken lucky
        // block's position, already set to air.
        setBlock(w,loc,wd,p);//низ ствола
        setBlock(w,new Location(w,x,y+1,z),wd,p);
        setBlock(w,new Location(w,x,y+2,z),wd,p);
        setBlock(w,new Location(w,x,y+3,z),wd,p);
        // The leaf block on top sits directly above the fourth log.
        setBlock(w,new Location(w,x,y+4,z),lv,p);//верхушка
        // The y+2 layer places the eight blocks around the trunk.
        setBlock(w,new Location(w,x+1,y+2,z),lv,p);//листва вокруг ствола
        setBlock(w,new Location(w,x,y+2,z+1),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z),lv,p);
        setBlock(w,new Location(w,x,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x+1,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x+1,y+2,z+1),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z+1),lv,p);
        setBlock(w,new Location(w,x+1,y+2,z),lv,p);
        setBlock(w,new Location(w,x,y+2,z+1),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z),lv,p);
        setBlock(w,new Location(w,x,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x+1,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x+1,y+2,z+1),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z+1),lv,p);
        // The outer ring at y+2 fills the rest of the 5x5 square, 16 blocks around the inner ring.
        setBlock(w,new Location(w,x+2,y+2,z),lv,p);//внешнее кольцо листвы
        setBlock(w,new Location(w,x+2,y+2,z+1),lv,p);
        setBlock(w,new Location(w,x+2,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x-2,y+2,z),lv,p);
        setBlock(w,new Location(w,x-2,y+2,z+1),lv,p);
        setBlock(w,new Location(w,x-2,y+2,z-1),lv,p);
        setBlock(w,new Location(w,x,y+2,z+2),lv,p);
        setBlock(w,new Location(w,x+1,y+2,z+2),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z+2),lv,p);
        setBlock(w,new Location(w,x,y+2,z-2),lv,p);
        setBlock(w,new Location(w,x+1,y+2,z-2),lv,p);
        setBlock(w,new Location(w,x-1,y+2,z-2),lv,p);
        setBlock(w,new Location(w,x-2,y+2,z-2),lv,p);
        setBlock(w,new Location(w,x+2,y+2,z-2),lv,p);
        setBlock(w,new Location(w,x+2,y+2,z+2),lv,p);
        setBlock(w,new Location(w,x-2,y+2,z+2),lv,p);
        // The y+3 layer rings the top log with eight leaves, under the single leaf at y+4.
        setBlock(w,new Location(w,x+1,y+3,z),lv,p);//верхний уровень листвы
        setBlock(w,new Location(w,x,y+3,z+1),lv,p);
        setBlock(w,new Location(w,x-1,y+3,z),lv,p);
        setBlock(w,new Location(w,x,y+3,z-1),lv,p);
        setBlock(w,new Location(w,x-1,y+3,z-1),lv,p);
        setBlock(w,new Location(w,x+1,y+3,z-1),lv,p);
        setBlock(w,new Location(w,x+1,y+3,z+1),lv,p);
        setBlock(w,new Location(w,x-1,y+3,z+1),lv,p);
    }
    //МОБЫ
    public void spawnMob(String MobName, World w, int x, int y, int z){
        //Создается локация
        Location bloc=new Location(w, x,y,z);
        // Spawns one named special mob at the block coordinates given, built entirely in the
        // branch for its name; an unknown name matches no case and spawns nothing. The names must
        // match exactly, upper case included.
        switch(MobName){
            // BOB is a zombie in full diamond armour with a diamond sword, fitted through
            // MobEquip.
            case "BOB":
                ItemStack weapon = new ItemStack(Material.DIAMOND_SWORD,1);
                ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS,1);
                ItemStack pants = new ItemStack(Material.DIAMOND_LEGGINGS,1);
                ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE,1);
                ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET,1);
                // Spawned first, then equipped, since MobEquip works on the living entity.
                Zombie bob = bloc.getWorld().spawn(bloc, Zombie.class);
                MobEquip.setHelmet(bob,helmet);
                MobEquip.setChestplate(bob,chestplate);
                MobEquip.setLeggings(bob,pants);
                MobEquip.setBoots(bob,boots);
                MobEquip.setWeapon(bob,weapon);
                bob.setCustomNameVisible(true);
                // The maximum is raised before setHealth, because Bukkit rejects a health value
                // above the current maximum; setting 80 first on a zombie would fail.
                bob.setMaxHealth(80.0);
                bob.setHealth(80);
                // The visible name comes from drops.bob with colour codes converted.
                bob.setCustomName(configText("drops.bob"));
                break;
            case "KING_SLIME":
                // The king slime's name is a fixed string rather than a config text.
                Slime king = w.spawn(bloc,Slime.class);
                // The growl is played at the spawn point with volume 1 and pitch 0.
                w.playSound(new Location(w, x,y,z),Sound.ENDERDRAGON_GROWL,1,0);
                king.setCustomName("§c§lKing slime boss");
                king.setCustomNameVisible(true);
                // Size 20 makes the slime far larger than natural slimes.
                king.setSize(20);
                // Maximum before current health, as with BOB.
                king.setMaxHealth(200);
                king.setHealth(200);
                break;
            case "SKELETRON":
                // SKELETRON gets a bow whose enchantments all stand at level 10.
                ItemStack weapont = new ItemStack(Material.BOW,1);
                ItemMeta wepMETA = weapont.getItemMeta();
                // The true flag lets ItemMeta.addEnchant ignore the normal level limits, so level
                // 10 is accepted for every enchantment here.
                wepMETA.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
                wepMETA.addEnchant(Enchantment.ARROW_FIRE, 10, true);
                wepMETA.addEnchant(Enchantment.ARROW_INFINITE, 10, true);
                wepMETA.addEnchant(Enchantment.ARROW_KNOCKBACK, 10, true);
                wepMETA.addEnchant(Enchantment.DURABILITY, 10, true);
                weapont.setItemMeta(wepMETA);
                ItemStack bootst = new ItemStack(Material.DIAMOND_BOOTS,1);
                ItemStack pantst = new ItemStack(Material.DIAMOND_LEGGINGS,1);
                ItemStack chestplatet = new ItemStack(Material.DIAMOND_CHESTPLATE,1);
                ItemStack helmett = new ItemStack(Material.DIAMOND_HELMET,1);
                // Spawned after the bow's meta is set, then equipped with the bow and diamond
                // armour.
                Skeleton skeletron = bloc.getWorld().spawn(bloc, Skeleton.class);
                MobEquip.setHelmet(skeletron,helmett);
                MobEquip.setChestplate(skeletron,chestplatet);
                MobEquip.setLeggings(skeletron,pantst);
                MobEquip.setBoots(skeletron,bootst);
                MobEquip.setWeapon(skeletron,weapont);
                skeletron.setCustomNameVisible(true);
                // Its visible name comes from drops.skeletron.
                skeletron.setCustomName(configText("drops.skeletron"));
                break;
            // GHOST is matched later by GhostSpecial and GhostNSoul through the name set at the
            // end of this branch.
            case "GHOST":
                //Привидение: невидимый медленный зомби с тыквой на голове
                Zombie ghost = bloc.getWorld().spawn(bloc, Zombie.class);
                //Оружие привидения
                ItemStack weapontg = new ItemStack(Material.IRON_HOE,1);
                // The hoe gets sharpness 20, again with level limits ignored.
                ItemMeta gwepMETA = weapontg.getItemMeta(); 
                gwepMETA.addEnchant(Enchantment.DAMAGE_ALL, 20, true);
                weapontg.setItemMeta(gwepMETA);
                //Нагрудник привидения
                ItemStack chestplatetg = new ItemStack(Material.CHAINMAIL_CHESTPLATE,1);
                ItemMeta cpwepMETA = chestplatetg.getItemMeta();
                cpwepMETA.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
                cpwepMETA.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 10, true);
                cpwepMETA.addEnchant(Enchantment.PROTECTION_FALL, 10, true);
                cpwepMETA.addEnchant(Enchantment.PROTECTION_FIRE, 10, true);
                cpwepMETA.addEnchant(Enchantment.PROTECTION_PROJECTILE, 10, true);
                chestplatetg.setItemMeta(cpwepMETA);
                //Пустые штаны и обувь
                ItemStack boots0 = new ItemStack(Material.AIR,1);
                // AIR stacks are set for legs and boots so those slots end up empty.
                ItemStack pantst0 = new ItemStack(Material.AIR,1);
                //Голова - светильник Джека
                ItemStack helmettg = new ItemStack(Material.JACK_O_LANTERN,1);
                // A jack-o'-lantern takes the head slot, so something stays visible on an
                // otherwise invisible mob.
                MobEquip.setHelmet(ghost,helmettg);
                MobEquip.setChestplate(ghost,chestplatetg);
                MobEquip.setLeggings(ghost,pantst0);
                MobEquip.setBoots(ghost,boots0);
                MobEquip.setWeapon(ghost,weapontg);
                // 1000000000 ticks is about 578 days at 20 ticks per second (50,000,000 seconds),
                // so in practice the invisibility never runs out; the amplifier does not change
                // how invisibility works.
                ghost.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000000, 10));
                ghost.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1000000000, 1));
                //Здоровье - 50
                ghost.setMaxHealth(50);
                // Health set after the maximum of 50, in the same order as the other mobs.
                ghost.setHealth(50);
                // Stops the ghost from picking up dropped items, which would change its equipment.
                ghost.setCanPickupItems(false);
                ghost.setBaby(false);
                // setBaby(false) and setVillager(false) keep it a plain adult zombie.
                ghost.setVillager(false);
                // This name is the link to GhostSpecial, which spawns a soul on every hit, and to
                // GhostNSoul, which sets its loot.
                ghost.setCustomName(configText("drops.ghost"));
                ghost.setCustomNameVisible(true);
                break;
            // LOST_SOUL is the small mob that GHOST produces when hit and when it dies.
            case "LOST_SOUL":
                //Душа утраченная: невидимый зомби-ребенок с 2 хп
                Zombie losoul = bloc.getWorld().spawn(bloc, Zombie.class);
                // The empty slots are set with AIR stacks, leaving only the lantern helmet.
                ItemStack weapontls = new ItemStack(Material.AIR,1);
                ItemStack helmettsl = new ItemStack(Material.JACK_O_LANTERN,1);
                ItemStack chestplatetsl = new ItemStack(Material.AIR,1);
                ItemStack pantst0sl = new ItemStack(Material.AIR,1);
                ItemStack boot0sl = new ItemStack(Material.AIR,1);
                MobEquip.setHelmet(losoul,helmettsl);
                MobEquip.setChestplate(losoul,chestplatetsl);
                MobEquip.setLeggings(losoul,pantst0sl);
                MobEquip.setBoots(losoul,boot0sl);
                MobEquip.setWeapon(losoul,weapontls);
                // Same near-permanent invisibility as the ghost.
                losoul.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000000, 10));
                // Two health points, raised max first as usual.
                losoul.setMaxHealth(2);
                losoul.setHealth(2);
                losoul.setCanPickupItems(false);
                // A baby zombie, which makes it smaller and faster than the ghost.
                losoul.setBaby(true);
                losoul.setVillager(false);
                // GhostNSoul matches this name to replace its loot with soul sand.
                losoul.setCustomName(configText("drops.lostsoul"));
                losoul.setCustomNameVisible(true);
                break;
            // Spawns a stack of five sheep, each riding the one below, with a falling block on
            // top.
            case "SHEEPS":
                //Башня из пяти овец с падающим блоком наверху
                FallingBlock fb = bloc.getWorld().spawn(bloc, FallingBlock.class);
                // With setDropItem(true) the falling block turns into an item if it cannot be
                // placed when it lands.
                fb.setDropItem(true);
                // Spawned from the top down so that each rider already exists when it is attached
                // to the sheep below.
                Sheep sheep5 = bloc.getWorld().spawn(bloc, Sheep.class);
                // setPassenger puts the falling block on sheep5.
                sheep5.setPassenger(fb);
                Sheep sheep4 = bloc.getWorld().spawn(bloc, Sheep.class);
                sheep4.setPassenger(sheep5);
                Sheep sheep3 = bloc.getWorld().spawn(bloc, Sheep.class);
                sheep3.setPassenger(sheep4);
                Sheep sheep2 = bloc.getWorld().spawn(bloc, Sheep.class);
                sheep2.setPassenger(sheep3);
                Sheep sheep1 = bloc.getWorld().spawn(bloc, Sheep.class);
                // sheep1 is the bottom of the stack; the chain is sheep1, sheep2, sheep3, sheep4,
                // sheep5, then the falling block.
                sheep1.setPassenger(sheep2);
                break;
        }
    }
    //Проверка, является ли блок бедроком
    public boolean isBedrock(World w, Location l){
        // Reads the block at l in w; setBlock uses it so bedrock is never replaced.
        return w.getBlockAt(l).getType()==Material.BEDROCK;
    }
    //Установка блока с проверкой на бедрок и WorldGuard
    public void setBlock(World w, Location l, Material m, Player p){
        // The bedrock test comes before the WorldGuard test, so bedrock is never changed even
        // where the player has build rights.
        if(!isBedrock(w, l) ){
            // With WorldGuard disabled this always passes, leaving bedrock as the only block
            // refused.
            if (worldGuardCheck(l, p)){
                w.getBlockAt(l).setType(m);
            } else {
                // One message per refused block; a ConstructionTrap fully inside a protected
                // region sends 41.
                p.sendMessage(configText("options.noperm.world-guard"));
            }
        } else {
            // A refused bedrock block is logged to the console, not reported to the player.
            getLogger().warning("Looks like in the world "+w.getName()+" on location "+l.getBlockX()+" "+l.getBlockY()+" "+l.getBlockZ()+" block BedRock. This block won't change.");
        }
    }
    //Выбрасывание итемов
    public void drop(World w, Location l, ItemStack i){
        // dropItemNaturally drops the stack at l with a small random offset, so drops at the same
        // spot scatter slightly.
        w.dropItemNaturally(l, i);
    }    

    /**
     * Decides if player p may build at l, which setBlock asks before each change.
     */
    public boolean worldGuardCheck(Location l, Player p) {
        if (worldGuardEnabled) {
            // Only reached when onEnable found WorldGuard and the config enabled it; the decision
            // is delegated to WorldGuard.getWorldGuard().canBuild.
            return WorldGuard.getWorldGuard().canBuild(p,l);
        }
        // With WorldGuard off every location is allowed.
        return true;
    }
    
    //Выдача ЛК: онлайн - в инвентарь, оффлайн - откладываем в stuff.yml
    public void giveLB(OfflinePlayer p, CommandSender giver, int number){
        // Online players get the items at once; offline players get the count added to stuff.yml
        // under their name, to be claimed later with /getluckyblock.
        if (!p.isOnline()){
            // New blocks are added to any earlier pending count: 3 stored plus 2 given leaves 5 in
            // schedule.<name>.lbs.
            int already=number;
            if(stuffYaml.contains("schedule."+p.getName()+".lbs")){
                already+=stuffYaml.getInt("schedule."+p.getName()+".lbs");
            }
            // Stored as a plain integer under the player's name, the key onJoin and /getluckyblock
            // read.
            stuffYaml.set("schedule."+p.getName()+".lbs",already);
            try {
                stuffYaml.save(Stuff);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // {PLAYER} in options.give.offline is replaced with the target's name so the giver
            // learns the blocks were stored.
            giver.sendMessage(configText("options.give.offline").replaceAll("\\{PLAYER\\}", p.getName()));
        } else {
            // The cast relies on the OfflinePlayer object being a Player while that player is
            // online; /getluckyblock passes a Player directly.
            Player onlineP=(Player) p;
            // One stack of `number` sponges named with options.alvobex, the name OnPlace checks.
            ItemStack lbs=new ItemStack(Material.SPONGE,number);
            ItemMeta lbsMETA= lbs.getItemMeta();
            lbsMETA.setDisplayName(configText("options.alvobex"));
            lbs.setItemMeta(lbsMETA);
            // addItem returns the part that did not fit, keyed by slot index; each leftover stack
            // is dropped at the player's position so no blocks are lost.
            for (ItemStack left : onlineP.getInventory().addItem(lbs).values()) { //Не влезло в инвентарь - выбрасываем
                drop(onlineP.getWorld(), onlineP.getLocation(), left);
            }
            // The receiver is told the full requested count, whether or not part of it was dropped
            // on the ground.
            onlineP.sendMessage(configText("options.give.earn").replaceAll("\\{NUM\\}", Integer.toString(number)));
            // Both placeholders are replaced; when /getluckyblock calls this, the giver is the
            // console, so this confirmation goes to the server log.
            giver.sendMessage(configText("options.give.gave").replaceAll("\\{PLAYER\\}", p.getName()).replaceAll("\\{NUM\\}", Integer.toString(number)));
        }
    }

    /**
     * Carries out outcome number `cases`. OnBreak passes a uniform draw from 0 to 130, and the
     * diagnostic subcommands pass chosen numbers. Drops and spawns use bloc, the broken block or
     * the player's own position for command calls, while cages and pits use the player's current
     * block. A number outside 0 to 130 matches no case, so only the clearing of bloc happens.
     */
    public void runWin(int cases, World w, Location bloc, Player p){
        // OnBreak cancels the break event, so the sponge would otherwise stay; it is removed here
        // directly, without a drop. Outcomes that place a block at bloc, such as 18, 19, 20, 80,
        // 81 and 110, then overwrite this air.
        bloc.getBlock().setType(Material.AIR);
        //Создание рандома
        Random random= new Random();
        // The player's position is read once, before any case runs; cases that teleport the player
        // later still use these first coordinates.
        Location loc=p.getLocation();
        int x=loc.getBlockX();
        int y=loc.getBlockY();
        int z=loc.getBlockZ();
        // xb, yb and zb are the broken block's coordinates, used by the cases that build or spawn
        // at the block rather than at the player.
        int xb=bloc.getBlockX();
        int yb=bloc.getBlockY();
        int zb=bloc.getBlockZ();
        // Some outcomes are repeated under several numbers, which raises their odds: dirt named
        // drops.dirt1 is at 0 and 11, the pickaxe at 2 and 3, the wish well at 47, 49 and 50, and
        // the tree at 128, 129 and 130.
        switch(cases){
            // A single dirt block named with drops.dirt1; cases 12 and 13 use the dirt2 and dirt3
            // texts instead.
            case 0: //Земля
                ItemStack d = new ItemStack(Material.DIRT);
                ItemMeta DMet= d.getItemMeta();
                DMet.setDisplayName(configText("drops.dirt1"));
                d.setItemMeta(DMet);
                drop(w,bloc,d);
                break;
            // Enchantments are added with the limit-ignoring flag; these levels are within normal
            // limits.
            case 1: //Полубожественный меч
                ItemStack gs = new ItemStack(Material.DIAMOND_SWORD);
                ItemMeta gsMet= gs.getItemMeta();
                gsMet.setDisplayName(configText("drops.god-sword"));
                gsMet.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
                gsMet.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
                gs.setItemMeta(gsMet);
                drop(w,bloc,gs);
                break;
            case 2: //Полубожественная кирка
                ItemStack gp = new ItemStack(Material.DIAMOND_PICKAXE);
                ItemMeta gpMet= gp.getItemMeta();
                gpMet.setDisplayName(configText("drops.god-pickaxe"));
                gpMet.addEnchant(Enchantment.LUCK, 3, true);
                gpMet.addEnchant(Enchantment.DIG_SPEED, 3, true);
                gp.setItemMeta(gpMet);
                drop(w,bloc,gp);
                break;
            // Same item and config name as case 2, giving the pickaxe a 2/131 chance.
            case 3: //Полубожественная кирка (копия кейса 2)
                ItemStack cgp = new ItemStack(Material.DIAMOND_PICKAXE);
                ItemMeta cgpMet= cgp.getItemMeta();
                cgpMet.setDisplayName(configText("drops.god-pickaxe"));
                cgpMet.addEnchant(Enchantment.LUCK, 3, true);
                cgpMet.addEnchant(Enchantment.DIG_SPEED, 3, true);
                cgp.setItemMeta(cgpMet);
                drop(w,bloc,cgp);
                break;
            case 4: //Полубожественный топор
                ItemStack ga = new ItemStack(Material.DIAMOND_AXE);
                ItemMeta gaMet= ga.getItemMeta();
                gaMet.setDisplayName(configText("drops.god-axe"));
                gaMet.addEnchant(Enchantment.DIG_SPEED, 4, true);
                gaMet.addEnchant(Enchantment.DURABILITY, 2, true);
                ga.setItemMeta(gaMet);
                drop(w,bloc,ga);
                break;
            case 5: //Полубожественная лопата
                ItemStack dgs = new ItemStack(Material.DIAMOND_SPADE);
                ItemMeta dgsMet= dgs.getItemMeta();
                dgsMet.setDisplayName(configText("drops.god-spade"));
                dgsMet.addEnchant(Enchantment.DIG_SPEED, 5, true);
                dgsMet.addEnchant(Enchantment.DURABILITY, 1, true);
                dgsMet.addEnchant(Enchantment.SILK_TOUCH, 1, true);
                dgs.setItemMeta(dgsMet);
                drop(w,bloc,dgs);
                break;
            case 6: //Полубожественная мотыга
                ItemStack hgp = new ItemStack(Material.DIAMOND_HOE);
                ItemMeta hgpMet= hgp.getItemMeta();
                hgpMet.setDisplayName(configText("drops.god-hoe"));
                hgpMet.addEnchant(Enchantment.LUCK, 5, true);
                hgp.setItemMeta(hgpMet);
                drop(w,bloc,hgp);
                break;
            case 7: //Полубожественные ботинки
                ItemStack fbg = new ItemStack(Material.DIAMOND_BOOTS);
                ItemMeta fbgs= fbg.getItemMeta();
                fbgs.setDisplayName(configText("drops.god-boots"));
                fbgs.addEnchant(Enchantment.PROTECTION_FALL, 2, true);
                fbgs.addEnchant(Enchantment.DURABILITY, 3, true);
                fbgs.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                fbg.setItemMeta(fbgs);
                drop(w,bloc,fbg);
                break;
            case 8: //Полубожественные штаны с защитой от огня
                ItemStack flg = new ItemStack(Material.DIAMOND_LEGGINGS);
                ItemMeta glegs= flg.getItemMeta();
                glegs.setDisplayName(configText("drops.god-leggings"));
                glegs.addEnchant(Enchantment.PROTECTION_FIRE, 4, true);
                glegs.addEnchant(Enchantment.DURABILITY, 1, true);
                glegs.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                flg.setItemMeta(glegs);
                drop(w,bloc,flg);
                break;
            case 9: //Полубожественный нагрудник
                ItemStack fcg = new ItemStack(Material.DIAMOND_CHESTPLATE);
                ItemMeta gcple= fcg.getItemMeta();
                gcple.setDisplayName(configText("drops.god-chestplate"));
                gcple.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
                fcg.setItemMeta(gcple);
                drop(w,bloc,fcg);
                break;
            case 10: //Полубожественный шлем
                ItemStack fhg = new ItemStack(Material.DIAMOND_HELMET);
                ItemMeta ghelmet= fhg.getItemMeta();
                ghelmet.setDisplayName(configText("drops.god-helmet"));
                ghelmet.addEnchant(Enchantment.OXYGEN, 5, true);
                ghelmet.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 3, true);
                fhg.setItemMeta(ghelmet);
                drop(w,bloc,fhg);
                break;
            case 11: //Земля
                ItemStack sdt = new ItemStack(Material.DIRT);
                ItemMeta sdtm= sdt.getItemMeta();
                sdtm.setDisplayName(configText("drops.dirt1"));
                sdt.setItemMeta(sdtm);
                drop(w,bloc,sdt);
                break;
            case 12: //Земля
                ItemStack sdtt = new ItemStack(Material.DIRT);
                ItemMeta sdtma= sdtt.getItemMeta();
                sdtma.setDisplayName(configText("drops.dirt2"));
                sdtt.setItemMeta(sdtma);
                drop(w,bloc,sdtt);
                break;
            case 13: //Земля
                ItemStack sdttm = new ItemStack(Material.DIRT);
                ItemMeta sdtas= sdttm.getItemMeta();
                sdtas.setDisplayName(configText("drops.dirt3"));
                sdttm.setItemMeta(sdtas);
                drop(w,bloc,sdttm);
                break;
            case 14: //Алмазный дождь
                // One stack of 24 diamond blocks whose item name is the same text sent to the
                // player as a message.
                ItemStack ddd= new ItemStack(Material.DIAMOND_BLOCK, 24);
                ItemMeta dddmeta = ddd.getItemMeta();
                dddmeta.setDisplayName(configText("drops.diamond_shower"));
                ddd.setItemMeta(dddmeta);
                p.sendMessage(configText("drops.diamond_shower"));
                drop(w,bloc,ddd);
                break;
            case 15: //Взрыв
                // Explosion power 10 at the broken block, well above ordinary TNT.
                w.createExplosion(bloc, 10F);
                break;
            case 16: //Ифрит
                // A blaze spawned at the broken block.
                w.spawnEntity(bloc, EntityType.BLAZE);
                break;
            case 17: //Ведьма, пузырьки опыта и летучие мыши
                w.spawnEntity(bloc, EntityType.WITCH);
                // Thrown experience bottles spawn as flying entities, so they break and release
                // experience orbs without anyone throwing them.
                w.spawnEntity(bloc, EntityType.THROWN_EXP_BOTTLE);
                w.spawnEntity(bloc, EntityType.THROWN_EXP_BOTTLE);
                w.spawnEntity(bloc, EntityType.THROWN_EXP_BOTTLE);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                w.spawnEntity(bloc, EntityType.BAT);
                break;
            case 18: //Алмазный блок и молния
                    // The diamond block goes back where the sponge was; through setBlock, so a
                    // WorldGuard refusal leaves the spot as air.
                    setBlock(w,new Location(w,xb,yb,zb),Material.DIAMOND_BLOCK,p);
                    // The lightning strikes one block above the new block.
                    w.strikeLightning(new Location(w,xb,yb+1,zb));
                break;
            case 19: //Золотой блок и молния
                setBlock(w,new Location(w,xb,yb,zb),Material.GOLD_BLOCK,p);
                w.strikeLightning(new Location(w,xb,yb+1,zb));
                break;
            case 20: //Железный блок и молния
                setBlock(w,new Location(w,xb,yb,zb),Material.IRON_BLOCK,p);
                w.strikeLightning(new Location(w,xb,yb+1,zb));
                break;
            case 21: //Золотые яблоки (1..4)
                boolean rtr = false;
                int number=0;
                // Drawing from nextInt(5) until the value is not zero gives an even chance of 1,
                // 2, 3 or 4 apples; on average 5/4 draws are needed.
                while (!rtr) //Перебрасываем, пока не выпадет не 0
                {
                    number = random.nextInt(5);
                    if (number!=0) rtr=true;
                }
                ItemStack goldenApples=new ItemStack(Material.GOLDEN_APPLE, number);
                drop(w,bloc,goldenApples);
                break;
            case 22: //Торт
                // The name cake is declared here and reused by case 71; a switch body is one scope
                // in Java, so later cases may assign it.
                ItemStack cake= new ItemStack(Material.CAKE);
                drop(w,bloc,cake);
                break;
            case 23: //Гигант
                Giant giant = bloc.getWorld().spawn(bloc, Giant.class);
                giant.setCustomNameVisible(true);
                // The giant's visible name comes from drops.giant.
                giant.setCustomName(configText("drops.giant"));
                break;
            case 24: //Житель-торговец
                Villager villager = bloc.getWorld().spawn(bloc, Villager.class);
                villager.setCustomNameVisible(true);
                villager.setCustomName(configText("drops.trader"));
                break;
            case 25: //Лук и стрелы
                ItemStack bowbd = new ItemStack(Material.BOW);
                drop(w,bloc,bowbd);
                bowbd = new ItemStack(Material.ARROW, 48);
                drop(w,bloc,bowbd);
                break;
            case 26: //Клетка с лавой
                    // The cage is built around the player's position, not the broken block; lava
                    // then fills the block the player stands in.
                    ConstructionTrap(loc, w,p);
                    setBlock(w,new Location(p.getWorld(),x,y,z),Material.LAVA,p);
                    p.sendMessage(configText("drops.lava-die"));
                break;
            case 27: //Клетка с наковальней сверху
                    // The anvil goes 40 blocks above the player's block, over the cage's open top.
                    ConstructionTrap(loc, w,p);
                    setBlock(w,new Location(p.getWorld(),x,y+40,z),Material.ANVIL,p);
                    p.sendMessage(configText("drops.anvil-die"));
                break;
            case 28: //Боб
                // Bob spawns at the broken block's coordinates.
                spawnMob("BOB",w,xb,yb,zb);
                break;
            case 29: //Железный голем-защитник
                IronGolem ig = bloc.getWorld().spawn(bloc, IronGolem.class);
                ig.setCustomNameVisible(true);
                ig.setCustomName(configText("drops.defender"));
                break;
            case 30: //Бензопила
                ItemStack Cs= new ItemStack(Material.IRON_PICKAXE);
                ItemMeta csMet= Cs.getItemMeta();
                csMet.setDisplayName(configText("drops.chainsaw"));
                // Efficiency 10 on an iron pickaxe, above the normal enchanting limit, which the
                // true flag permits.
                csMet.addEnchant(Enchantment.DIG_SPEED,10,true);
                csMet.addEnchant(Enchantment.DURABILITY,1,true);
                csMet.addEnchant(Enchantment.KNOCKBACK,3,true);
                Cs.setItemMeta(csMet);
                drop(w,bloc,Cs);
                break;
            case 31: //Айфон
                // A gold ingot carrying weapon enchantments under the drops.iphone name.
                ItemStack iPh= new ItemStack(Material.GOLD_INGOT);
                ItemMeta iPhMet= iPh.getItemMeta();
                iPhMet.setDisplayName(configText("drops.iphone"));
                iPhMet.addEnchant(Enchantment.KNOCKBACK,3,true);
                iPhMet.addEnchant(Enchantment.FIRE_ASPECT,2,true);
                iPhMet.addEnchant(Enchantment.DAMAGE_ALL,5,true);
                iPhMet.addEnchant(Enchantment.SILK_TOUCH,1,true);
                iPh.setItemMeta(iPhMet);
                drop(w,bloc,iPh);
                break;
            case 32: //Оцелоты и рыба
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                w.spawnEntity(bloc, EntityType.OCELOT);
                // Thirty-two raw fish are dropped together with the ten ocelots.
                ItemStack FishUP= new ItemStack(Material.RAW_FISH,32);
                drop(w,bloc,FishUP);
                break;
            case 33: //Крипер
                w.spawnEntity(bloc, EntityType.CREEPER);
                break;
            case 34: //Пять зажжённых TNT
                // Five lit TNT at the same spot explode together.
                w.spawnEntity(bloc, EntityType.PRIMED_TNT);
                w.spawnEntity(bloc, EntityType.PRIMED_TNT);
                w.spawnEntity(bloc, EntityType.PRIMED_TNT);
                w.spawnEntity(bloc, EntityType.PRIMED_TNT);
                w.spawnEntity(bloc, EntityType.PRIMED_TNT);
                break;
            case 35: //Корова
                w.spawnEntity(bloc, EntityType.COW);
                break;
            case 36: //Клетка, яма, паутина и лава
                // Order matters: the cage goes up first, then FallTrap lifts the player and
                // hollows nine blocks below, then cobweb at y-10 and lava at y-11 close the bottom
                // of the shaft.
                ConstructionTrap(loc, w,p);
                FallTrap(p, new Location(w,x,y,z),w);
                setBlock(w,new Location(p.getWorld(),x,y-10,z),Material.WEB,p);
                setBlock(w,new Location(p.getWorld(),x,y-11,z),Material.LAVA,p);
                break;
            case 37: //Клетка, яма и лава
                // Same pit as case 36 but without the cobweb, so the lava sits directly at y-10.
                ConstructionTrap(loc,w,p);
                FallTrap(p, new Location(w,x,y,z),w);
                setBlock(w,new Location(p.getWorld(),x,y-10,z),Material.LAVA,p);
                break;
            case 38: //Клетка, яма и плита над TNT
                ConstructionTrap(loc,w,p);
                FallTrap(p,new Location(w,x,y,z), w);
                // A stone pressure plate at the bottom of the pit, over grass and two TNT blocks.
                setBlock(w,new Location(p.getWorld(),x,y-10,z),Material.STONE_PLATE,p);
                setBlock(w,new Location(p.getWorld(),x,y-11,z),Material.GRASS,p);
                setBlock(w,new Location(p.getWorld(),x,y-12,z),Material.TNT,p);
                setBlock(w,new Location(p.getWorld(),x,y-13,z),Material.TNT,p);
                break;
            case 39: //Золотые инструменты
                ItemStack gds= new ItemStack(Material.GOLD_SWORD);
                ItemMeta gdsMet= gds.getItemMeta();
                gdsMet.setDisplayName(configText("drops.god-sword"));
                gdsMet.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
                gds.setItemMeta(gdsMet);
                drop(w,bloc,gds);
                // gs and gsMet were declared in case 1; a switch body is one scope, so this case
                // assigns and reuses them.
                gs = new ItemStack(Material.GOLD_PICKAXE);
                gsMet= gs.getItemMeta();
                gsMet.setDisplayName(configText("drops.god-pickaxe"));
                gsMet.addEnchant(Enchantment.DIG_SPEED, 2, true);
                gs.setItemMeta(gsMet);
                drop(w,bloc,gs);
                gs = new ItemStack(Material.GOLD_AXE);
                gsMet= gs.getItemMeta();
                gsMet.setDisplayName(configText("drops.god-axe"));
                gsMet.addEnchant(Enchantment.DIG_SPEED, 2, true);
                gs.setItemMeta(gsMet);
                drop(w,bloc,gs);
                gs = new ItemStack(Material.GOLD_SPADE);
                gsMet= gs.getItemMeta();
                gsMet.setDisplayName(configText("drops.god-spade"));
                gsMet.addEnchant(Enchantment.DIG_SPEED, 2, true);
                gs.setItemMeta(gsMet);
                drop(w,bloc,gs);
                gs = new ItemStack(Material.GOLD_HOE);
                gsMet= gs.getItemMeta();
                gsMet.setDisplayName(configText("drops.god-hoe"));
                gs.setItemMeta(gsMet);
                drop(w,bloc,gs);
                break;
            case 40: //Заряженный крипер
                    w.spawnEntity(bloc, EntityType.CREEPER);
                    // Lightning striking at the creeper's position is what charges it.
                    w.strikeLightning(bloc);//Молния заряжает крипера
                break;
            case 41: //Толпа мобов и плохие эффекты
                w.spawnEntity(bloc, EntityType.SKELETON);
                w.spawnEntity(bloc, EntityType.SKELETON);
                w.spawnEntity(bloc, EntityType.SKELETON);
                w.spawnEntity(bloc, EntityType.ZOMBIE);
                w.spawnEntity(bloc, EntityType.ZOMBIE);
                w.spawnEntity(bloc, EntityType.ZOMBIE);
                w.spawnEntity(bloc, EntityType.WITCH);
                w.spawnEntity(bloc, EntityType.WITCH);
                w.spawnEntity(bloc, EntityType.WITCH);
                // 240 ticks is 12 seconds at 20 ticks per second, and amplifier 1 means level II
                // of each effect.
                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,240, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW,240, 1));
                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,240,1));
                break;
            case 42: //Король слизней
                // The king slime spawns at the broken block and the player gets the drops.slime
                // message.
                spawnMob("KING_SLIME",w,xb,yb,zb);
                p.sendMessage(configText("drops.slime"));
                break;
            case 43: //Неудача
                // Cases 43 and 44 only send the unluck message, a 2/131 chance of nothing else
                // happening.
                p.sendMessage(configText("drops.unluck"));
                break;
            case 44: //Неудача
                p.sendMessage(configText("drops.unluck"));
                break;
            case 45: //Редстоун
                // Seven redstone-themed stacks, reusing the variable red for each.
                ItemStack red= new ItemStack(Material.REDSTONE,64);
                drop(w,bloc,red);
                red= new ItemStack(Material.REDSTONE_BLOCK,32);
                drop(w,bloc,red);
                red= new ItemStack(Material.REDSTONE_COMPARATOR,8);
                drop(w,bloc,red);
                red= new ItemStack(Material.REDSTONE_LAMP_OFF,16);
                drop(w,bloc,red);
                red= new ItemStack(Material.REDSTONE_TORCH_ON,24);
                drop(w,bloc,red);
                red= new ItemStack(Material.PISTON_BASE,8);
                drop(w,bloc,red);
                red= new ItemStack(Material.PISTON_STICKY_BASE,4);
                drop(w,bloc,red);
                break;
            case 46: //Ресурсы и фейерверк
                ItemStack resources = new ItemStack(Material.IRON_INGOT, 64);
                drop(w,bloc,resources);
                resources= new ItemStack(Material.GOLD_INGOT,32);
                drop(w,bloc,resources);
                resources= new ItemStack(Material.DIAMOND,16);
                drop(w,bloc,resources);
                resources= new ItemStack(Material.EMERALD,8);
                drop(w,bloc,resources);
                // A firework entity is spawned with no explicit effect set.
                w.spawn(bloc, Firework.class);
                break;
            case 47: //Колодец желаний и монетка
                // A single gold nugget named drops.coin goes straight into the inventory rather
                // than being dropped.
                ItemStack gnug = new ItemStack(Material.GOLD_NUGGET, 1);
                ItemMeta gnugm= gnug.getItemMeta();
                gnugm.setDisplayName(configText("drops.coin"));
                gnug.setItemMeta(gnugm);
                // The well is built at the broken block, so its water replaces the spot runWin
                // just cleared, and its plate is registered as a wish.
                WishBuilding(w,bloc,p);
                p.sendMessage(configText("drops.wishes"));
                p.getInventory().addItem(gnug);
                break;
            case 48: //Скелетрон
                spawnMob("SKELETRON",w,xb,yb,zb);
                break;
            case 49: //Колодец желаний и монетка
                // gnug and gnugm come from case 47; this case and 50 repeat the same outcome,
                // giving the well a 3/131 chance.
                gnug = new ItemStack(Material.GOLD_NUGGET, 1);
                gnugm= gnug.getItemMeta();
                gnugm.setDisplayName(configText("drops.coin"));
                gnug.setItemMeta(gnugm);
                WishBuilding(w,bloc,p);
                p.sendMessage(configText("drops.wishes"));
                p.getInventory().addItem(gnug);
                break;
            case 50: //Колодец желаний и монетка
                gnug = new ItemStack(Material.GOLD_NUGGET, 1);
                gnugm= gnug.getItemMeta();
                gnugm.setDisplayName(configText("drops.coin"));
                gnug.setItemMeta(gnugm);
                WishBuilding(w,bloc,p);
                p.sendMessage(configText("drops.wishes"));
                p.getInventory().addItem(gnug);
                break;
            case 51: //Полубожественная удочка
                ItemStack rod = new ItemStack(Material.FISHING_ROD);
                ItemMeta Gf= rod.getItemMeta();
                Gf.setDisplayName(configText("drops.god-fishingrod"));
                // Luck of the sea at level 10, above the normal cap, through the limit-ignoring
                // flag.
                Gf.addEnchant(Enchantment.LUCK,10,true);
                rod.setItemMeta(Gf);
                drop(w,bloc,rod);
                break;
            case 52: //Снежки (1..31)
                boolean rtr1 = false;
                int num=0;
                // Redrawn until not zero, so the stack holds 1 to 31 snowballs with equal chance.
                while (!rtr1) //Перебрасываем, пока не выпадет не 0
                {
                    num = random.nextInt(32);
                    if (num!=0) rtr1=true;
                }
                ItemStack snow= new ItemStack(Material.SNOW_BALL,num);
                drop(w,bloc,snow);
                break;
            case 53: //Вёдра
                // Four stacks of buckets: water, lava, milk and empty.
                ItemStack bck= new ItemStack(Material.WATER_BUCKET,4);
                drop(w,bloc,bck);
                bck= new ItemStack(Material.LAVA_BUCKET,3);
                drop(w,bloc,bck);
                bck= new ItemStack(Material.MILK_BUCKET,5);
                drop(w,bloc,bck);
                bck= new ItemStack(Material.BUCKET,7);
                drop(w,bloc,bck);
                break;
            case 54: //Обсидиан
                ItemStack obs= new ItemStack(Material.OBSIDIAN,32);
                drop(w,bloc,obs);
                break;
            case 55: //Палка
                ItemStack stck=new ItemStack(Material.STICK);
                drop(w,bloc,stck);
                break;
            case 56: //Радужная овца jeb_
                // The name is set but kept hidden with setCustomNameVisible(false).
                Sheep jeb = bloc.getWorld().spawn(bloc, Sheep.class);
                jeb.setCustomNameVisible(false);
                jeb.setCustomName("jeb_");
                break;
            case 57: //Пауки
                w.spawnEntity(bloc, EntityType.SPIDER);
                w.spawnEntity(bloc, EntityType.SPIDER);
                w.spawnEntity(bloc, EntityType.SPIDER);
                w.spawnEntity(bloc, EntityType.SPIDER);
                w.spawnEntity(bloc, EntityType.SPIDER);
                w.spawnEntity(bloc, EntityType.CAVE_SPIDER);
                break;
            case 58: //Гиганты
                w.spawnEntity(bloc, EntityType.GIANT);
                w.spawnEntity(bloc, EntityType.GIANT);
                w.spawnEntity(bloc, EntityType.GIANT);
                break;
            case 59: //Курица-неудачница
                // The loser chicken gets the drops.loserchicken name and a single health point.
                Chicken chic = bloc.getWorld().spawn(bloc, Chicken.class);
                chic.setCustomNameVisible(true);
                // Health is set before the maximum here; 1 does not exceed the chicken's default
                // maximum, so setHealth is accepted, and the maximum is then lowered to match.
                chic.setHealth(1);
                chic.setMaxHealth(1);
                chic.setCustomName(configText("drops.loserchicken"));
                break;
            case 60: //Маяк
                ItemStack bicon= new ItemStack(Material.BEACON);
                drop(w,bloc,bicon);
                break;
            case 61: //Площадка с ЛК
                // Built at the player's coordinates, adding two registered lucky blocks around
                // them.
                LuckPlace(w,x,y,z,p);
                break;
            case 62: //Жемчуг Эндера
                ItemStack e_pearl=new ItemStack(Material.ENDER_PEARL,8);
                drop(w,bloc,e_pearl);
                break;
            case 63: //Полубожественный лук
                ItemStack gbow= new ItemStack(Material.BOW);
                ItemMeta gbwMet= gbow.getItemMeta();
                gbwMet.setDisplayName(configText("drops.god-bow"));
                gbwMet.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
                gbwMet.addEnchant(Enchantment.ARROW_FIRE, 10, true);
                gbwMet.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                gbwMet.addEnchant(Enchantment.ARROW_KNOCKBACK,10,true);
                gbow.setItemMeta(gbwMet);
                drop(w,bloc,gbow);
                break;
            case 64: //Две губки по бокам
                // These sponges are not written to stuff.yml, so OnBreak finds no entry for them
                // and they break as plain sponges.
                setBlock(w,new Location(w,xb+1, yb, zb),Material.SPONGE, p);
                setBlock(w,new Location(w,xb-1, yb, zb),Material.SPONGE, p);
                break;
            case 65: //Стол зачарований
                ItemStack ENCtable = new ItemStack(Material.ENCHANTMENT_TABLE);
                drop(w,bloc,ENCtable);
                break;
            case 66: //Жареная рыба и удочка
                ItemStack PFish= new ItemStack(Material.COOKED_FISH, 23);
                drop(w,bloc,PFish);
                PFish = new ItemStack(Material.FISHING_ROD);
                drop(w,bloc,PFish);
                break;
            case 67: //Яйцо дракона
                ItemStack DragonEgg = new ItemStack(Material.DRAGON_EGG);
                drop(w,bloc,DragonEgg);
                break;
            case 68: //Железные шлем и нагрудник
                ItemStack armor = new ItemStack(Material.IRON_HELMET);
                drop(w,bloc,armor);
                armor = new ItemStack (Material.IRON_CHESTPLATE);
                drop(w,bloc,armor);
                break;
            case 69: //Деревянные инструменты
                ItemStack woodTool= new ItemStack(Material.WOOD_AXE);
                drop(w,bloc,woodTool);
                woodTool= new ItemStack(Material.WOOD_SPADE);
                drop(w,bloc,woodTool);
                woodTool= new ItemStack(Material.WOOD_SWORD);
                drop(w,bloc,woodTool);
                woodTool= new ItemStack(Material.WOOD_HOE);
                drop(w,bloc,woodTool);
                break;
            case 70: //Лошади
                w.spawnEntity(bloc, EntityType.HORSE);
                w.spawnEntity(bloc, EntityType.HORSE);
                w.spawnEntity(bloc, EntityType.HORSE);
                w.spawnEntity(bloc, EntityType.HORSE);
                w.spawnEntity(bloc, EntityType.HORSE);
                break;
            case 71: //Торт
                cake = new ItemStack(Material.CAKE);
                drop(w,bloc,cake);
                break;
            case 72: //Золотая морковь
                ItemStack goldenCarrot = new ItemStack(Material.GOLDEN_CARROT,20);
                drop(w,bloc,goldenCarrot);
                break;
            case 73: //Руды
                // Each ore count is nextInt(bound), so it ranges from 0 to one less than the
                // bound: 0 to 14 gold, 0 to 19 iron, 0 to 9 diamond, 0 to 4 emerald and 0 to 39
                // coal ore.
                ItemStack MinerOre= new ItemStack(Material.GOLD_ORE,random.nextInt(15));
                drop(w,bloc,MinerOre);
                MinerOre = new ItemStack(Material.IRON_ORE,random.nextInt(20));
                drop(w,bloc,MinerOre);
                MinerOre = new ItemStack(Material.DIAMOND_ORE, random.nextInt(10));
                drop(w,bloc,MinerOre);
                MinerOre = new ItemStack(Material.EMERALD_ORE, random.nextInt(5));
                drop(w,bloc,MinerOre);
                MinerOre = new ItemStack(Material.COAL_ORE, random.nextInt(40));
                drop(w,bloc,MinerOre);
                break;
            case 74: //Эндермены и тыква
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                ItemStack pumpkin = new ItemStack(Material.PUMPKIN);
                drop(w,bloc,pumpkin);
                break;
            case 75: //Тыква
                // pumpkin is the variable declared in case 74, reused here.
                pumpkin=new ItemStack(Material.PUMPKIN);
                drop(w,bloc,pumpkin);
                break;
            case 76: //Светильник Джека
                ItemStack JACtern=new ItemStack(Material.JACK_O_LANTERN);
                drop(w,bloc,JACtern);
                break;
            case 77: //Сундуки (1..9)
                boolean rtrb = false;
                int numb=0;
                // Redrawn until not zero, giving 1 to 9 chests.
                while (!rtrb) //Перебрасываем, пока не выпадет не 0
                {
                    numb = random.nextInt(10);
                    if (numb!=0) rtrb=true;
                }
                ItemStack chestLB= new ItemStack(Material.CHEST, numb);
                drop(w,bloc,chestLB);
                break;
            case 78: //Эндермен и сундуки Эндера (1..2)
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                boolean rtrbn = false;
                int numbn=0;
                // nextInt(3) redrawn until not zero gives 1 or 2 ender chests with equal chance.
                while (!rtrbn) //Перебрасываем, пока не выпадет не 0
                {
                    numbn = random.nextInt(3);
                    if (numbn!=0) rtrbn=true;
                }
                ItemStack echestLB= new ItemStack(Material.ENDER_CHEST, numbn);
                drop(w,bloc,echestLB);
                break;
            case 79: //Мобы, TNT и алмазные блоки (1..9)
                w.spawnEntity(bloc, EntityType.SKELETON);
                w.spawnEntity(bloc, EntityType.SKELETON);
                w.spawnEntity(bloc, EntityType.ENDERMAN);
                w.spawnEntity(bloc, EntityType.CREEPER);
                w.spawnEntity(bloc, EntityType.CHICKEN);
                w.spawnEntity(bloc, EntityType.PRIMED_TNT);
                w.spawnEntity(bloc, EntityType.PRIMED_TNT);
                boolean rtrf = false;
                int numf=0;
                // Redrawn until not zero, giving 1 to 9 diamond blocks alongside the mobs and two
                // lit TNT.
                while (!rtrf) //Перебрасываем, пока не выпадет не 0
                {
                    numf = random.nextInt(10);
                    if (numf!=0) rtrf=true;
                }
                ItemStack diamond= new ItemStack(Material.DIAMOND_BLOCK, numf);
                drop(w,bloc,diamond);
                break;
            case 80: //Наковальня
                // The anvil replaces the cleared lucky block at its position.
                setBlock(w,new Location(w,xb, yb, zb),Material.ANVIL, p);
                break;
            case 81: //Нотные блоки и страж
                // Note blocks fill the broken block and its four side neighbours plus the block
                // above it.
                setBlock(w,new Location(w,xb, yb, zb),Material.NOTE_BLOCK, p);
                setBlock(w,new Location(w,xb-1, yb, zb),Material.NOTE_BLOCK, p);
                setBlock(w,new Location(w,xb, yb, zb+1),Material.NOTE_BLOCK, p);
                setBlock(w,new Location(w,xb, yb+1, zb),Material.NOTE_BLOCK, p);
                setBlock(w,new Location(w,xb+1, yb, zb),Material.NOTE_BLOCK, p);
                setBlock(w,new Location(w,xb, yb, zb-1),Material.NOTE_BLOCK, p);
                // The guardian spawns two blocks above the broken block, on top of the note-block
                // pile.
                w.spawnEntity(new Location(w,xb,yb+2,zb), EntityType.GUARDIAN);
                break;
            case 82: //Ферма кактусов
                // The farm centre is the broken block, so the middle cactus takes its place.
                CactusFarm(w,xb,yb,zb,p);
                break;
            case 83: //Башня из кактусов
                // Sand one block below supports a column of ten cacti from yb to yb+9.
                setBlock(w,new Location(w,xb,yb-1,zb),Material.SAND,p);
                setBlock(w,new Location(w,xb,yb,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+1,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+2,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+3,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+4,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+5,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+6,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+7,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+8,zb),Material.CACTUS,p);
                setBlock(w,new Location(w,xb,yb+9,zb),Material.CACTUS,p);
                break;
            case 84: //Пирамида с ЛК
                // The pyramid is built around the player's current position and teleports them to
                // its centre; case 85 repeats it.
                LuckPyramide(w,p.getLocation().getBlockX(),p.getLocation().getBlockY(),p.getLocation().getBlockZ(), p);
                break;
            case 85: //Пирамида с ЛК
                LuckPyramide(w,p.getLocation().getBlockX(),p.getLocation().getBlockY(),p.getLocation().getBlockZ(), p);
                break;
            case 86: //Снеговик
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                break;
            case 87: //Десять снеговиков
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                break;
            case 88: //Три снеговика
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                w.spawnEntity(bloc, EntityType.SNOWMAN);
                break;
            case 89: //Привидение
                // The ghost spawns at the broken block; every hit on it spawns another lost soul
                // through GhostSpecial.
                spawnMob("GHOST", w, xb, yb,zb);
                break;
            case 90: //Душа утраченная
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                break;
            case 91: //Пять душ утраченных
                // Five separate LOST_SOUL spawns at the same block; case 92 does ten.
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                break;
            case 92: //Десять душ утраченных
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                spawnMob("LOST_SOUL", w, xb, yb,zb);
                break;
            case 93: //Уголь (1..63)
                boolean rtrc = false;
                int numc=0;
                // Redrawn until not zero, giving 1 to 63 coal.
                while (!rtrc) //Перебрасываем, пока не выпадет не 0
                {
                    numc = random.nextInt(64);
                    if (numc!=0) rtrc=true;
                }
                ItemStack coal = new ItemStack(Material.COAL, numc);
                drop(w,bloc,coal);
                break;
            case 94: //Арбуз
                ItemStack melon = new ItemStack(Material.MELON);
                drop(w,bloc,melon);
                break;
            case 95: //Кожаная броня
                ItemStack leatherArmor = new ItemStack(Material.LEATHER_BOOTS);
                drop(w,bloc,leatherArmor);
                leatherArmor = new ItemStack(Material.LEATHER_CHESTPLATE);
                drop(w,bloc,leatherArmor);
                leatherArmor = new ItemStack(Material.LEATHER_HELMET);
                drop(w,bloc,leatherArmor);
                leatherArmor = new ItemStack(Material.LEATHER_LEGGINGS);
                drop(w,bloc,leatherArmor);
                break;
            case 96: //Кожаная броня
                // A second copy of case 95, giving the leather set a 2/131 chance.
                ItemStack armll = new ItemStack(Material.LEATHER_BOOTS);
                drop(w,bloc,armll);
                armll = new ItemStack(Material.LEATHER_CHESTPLATE);
                drop(w,bloc,armll);
                armll = new ItemStack(Material.LEATHER_HELMET);
                drop(w,bloc,armll);
                armll = new ItemStack(Material.LEATHER_LEGGINGS);
                drop(w,bloc,armll);
                break;
            case 97: //Алмазные кирка и лопата
                ItemStack diamondTool = new ItemStack(Material.DIAMOND_PICKAXE);
                drop(w,bloc, diamondTool);
                diamondTool = new ItemStack(Material.DIAMOND_SPADE);
                drop(w,bloc, diamondTool);
                break;
            case 98: //Каменные инструменты
                ItemStack stoneTool = new ItemStack(Material.STONE_PICKAXE);
                drop(w,bloc, stoneTool);
                stoneTool = new ItemStack(Material.STONE_SPADE);
                drop(w,bloc, stoneTool);
                stoneTool = new ItemStack(Material.STONE_SWORD);
                drop(w,bloc, stoneTool);
                stoneTool = new ItemStack(Material.STONE_AXE);
                drop(w,bloc, stoneTool);
                break;
            case 99: //Кольчужная броня
                ItemStack chainmail = new ItemStack(Material.CHAINMAIL_BOOTS);
                drop(w,bloc, chainmail);
                chainmail = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                drop(w,bloc, chainmail);
                chainmail = new ItemStack(Material.CHAINMAIL_HELMET);
                drop(w,bloc, chainmail);
                chainmail = new ItemStack(Material.CHAINMAIL_LEGGINGS);
                drop(w,bloc, chainmail);
                break;
            case 100: //Башня из овец
                // One sheep tower at the broken block; case 101 spawns three towers at the same
                // spot.
                spawnMob("SHEEPS",w,xb,yb,zb);
                break;
            case 101: //Три башни из овец
                spawnMob("SHEEPS",w,xb,yb,zb);
                spawnMob("SHEEPS",w,xb,yb,zb);
                spawnMob("SHEEPS",w,xb,yb,zb);
                break;
            case 102: //Клетка с лавой сверху
                // Lava goes into the cage's centre column at y+2, above the player's head.
                ConstructionTrap(loc, w,p);
                setBlock(w,new Location(p.getWorld(),x,y+2,z),Material.LAVA,p);
                p.sendMessage(configText("drops.lava-die"));
                break;
            case 103: //Гнилая плоть
                ItemStack rottenFlesh = new ItemStack(Material.ROTTEN_FLESH, 1);
                drop(w,bloc, rottenFlesh);
                break;
            case 104: //Золотые слитки (1..31)
                boolean rtrsz = false;
                int numsz=0;
                // Redrawn until not zero, giving 1 to 31 gold ingots.
                while (!rtrsz) //Перебрасываем, пока не выпадет не 0
                {
                    numsz = random.nextInt(32);
                    if (numsz!=0) rtrsz=true;
                }
                ItemStack goldIngots= new ItemStack(Material.GOLD_INGOT, numsz);
                drop(w,bloc, goldIngots);
                break;
            case 105: //Книги
                ItemStack bookmarkd = new ItemStack(Material.BOOK, 23);
                drop(w,bloc, bookmarkd);
                break;
            case 106: //Книги с пером
                ItemStack bookmarked = new ItemStack(Material.BOOK_AND_QUILL, 3);
                drop(w,bloc, bookmarked);
                break;
            case 107: //Клетка с лавой сверху
                ConstructionTrap(loc, w,p);
                // Same as case 102 but the lava is one block higher, at y+3.
                setBlock(w,new Location(p.getWorld(),x,y+3,z),Material.LAVA,p);
                p.sendMessage(configText("drops.lava-die"));
                break;
            case 108: //Звезда Нижнего мира
                ItemStack netherStar = new ItemStack(Material.NETHER_STAR, 1);
                drop(w,bloc, netherStar);
                break;
            case 109: //Обсидиан
                // obs is the variable from case 54, reassigned with a stack of 43.
                obs = new ItemStack(Material.OBSIDIAN, 43);
                drop(w,bloc, obs);
                break;
            case 110: //Изумрудный блок и молния
                // Uses bloc directly instead of building a new Location from xb, yb, zb as cases
                // 18 to 20 do; both point at the broken block.
                setBlock(w,bloc,Material.EMERALD_BLOCK,p);
                w.strikeLightning(new Location(w,xb,yb+1,zb));
                break;
            case 111: //Золотой меч
                ItemStack goldSword = new ItemStack(Material.GOLD_SWORD, 1);
                drop(w,bloc, goldSword);
                break;
            case 112: //Сундуки Эндера
                ItemStack EZchest = new ItemStack(Material.ENDER_CHEST, 2);
                drop(w,bloc, EZchest);
                break;
            case 113: //Розы
                ItemStack rose = new ItemStack(Material.RED_ROSE, 2);
                // Two roses named with drops.rose.
                ItemMeta roseMeta = rose.getItemMeta();
                roseMeta.setDisplayName(configText("drops.rose"));
                rose.setItemMeta(roseMeta);
                drop(w,bloc, rose);
                break;
            case 114: //Три магмовых куба
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                break;
            case 115: //Магмовый куб
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                break;
            case 116: //Пять магмовых кубов
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                w.spawnEntity(bloc, EntityType.MAGMA_CUBE);
                break;
            case 117: //Алмазный блок
                ItemStack diamondBlock = new ItemStack(Material.DIAMOND_BLOCK);
                drop(w,bloc, diamondBlock);
                break;
            case 118: //Овца
                w.spawnEntity(bloc, EntityType.SHEEP);
                break;
            case 119: //Десять овец
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                w.spawnEntity(bloc, EntityType.SHEEP);
                break;
            case 120: //Спрут
                w.spawnEntity(bloc, EntityType.SQUID);
                break;
            case 121: //Десять Бобов
                // Ten Bobs at the broken block's coordinates, read from bloc again instead of xb,
                // yb, zb.
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("BOB",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                break;
            case 122: //Десять Скелетронов
                // Ten Skeletrons at the same spot, each with the level-10 bow and diamond armour.
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                spawnMob("SKELETRON",w,bloc.getBlockX(),bloc.getBlockY(),bloc.getBlockZ());
                break;
            case 123: //Золотой блок
                ItemStack goldBlock = new ItemStack(Material.GOLD_BLOCK);
                drop(w,bloc, goldBlock);
                break;
            case 124: //Железный блок
                ItemStack ironBlock = new ItemStack(Material.IRON_BLOCK);
                drop(w,bloc, ironBlock);
                break;
            case 125: //Одно сердце здоровья
                    // The maximum is lowered first, so the later setHealth(1) is within range;
                    // OnDeath restores the normal maximum when the player dies.
                    p.setMaxHealth(1);
                    p.setHealth(1);
                    p.sendMessage(configText("drops.onehp"));
                break;
            case 126: //Много здоровья
                    // Maximum raised to 100 before health is set to 100, the order needed to stay
                    // within the limit.
                    p.setMaxHealth(100);
                    p.setHealth(100);
                    p.sendMessage(configText("drops.bighp"));
                break;
            case 127: //Часы
                ItemStack watches = new ItemStack(Material.WATCH);
                drop(w,bloc, watches);
                break;
            case 128: //Праздничное дерево
                    // The tree's trunk starts at the cleared block; cases 129 and 130 repeat this
                    // outcome, giving it a 3/131 chance.
                    AnniversaryTree(w, bloc, p);
                    p.sendMessage(configText("drops.anniversary"));
                break;
            case 129: //Праздничное дерево
                AnniversaryTree(w, bloc, p);
                p.sendMessage(configText("drops.anniversary"));
                break;
            case 130: //Праздничное дерево
                AnniversaryTree(w, bloc, p);
                p.sendMessage(configText("drops.anniversary"));
                break;
        }
    }

    //Сброс изменённого максимального здоровья при смерти
    @EventHandler
    public void OnDeath(final PlayerDeathEvent e){
        // Restores the normal player maximum health on death, but only for the two values runWin
        // outcomes 125 and 126 set.
        Player p=e.getEntity();
        // Only the exact values 1 and 100 are reset; a maximum changed to anything else is kept
        // through death.
        if ((p.getMaxHealth()==100) || (p.getMaxHealth()==1)){
            // 20 is the standard player maximum of ten hearts; current health is not changed here.
            p.setMaxHealth(20);
        }
    }
}
