/*
 * Lets players ask online staff for help through a chest menu in this Bukkit plugin. On enable it
 * writes default chat texts into messages.yml and caches them in messageData. /staff fills a
 * 54-slot inventory with a head for each online player holding staffGUI.ADD or op. Clicking a head
 * in that menu, recognised by its title, sends that staff member a clickable Accept/Refuse line
 * whose buttons run /sgui available or /sgui notavailable with the requester's name. Those
 * subcommands either teleport the staff member to the requester or tell the requester the staff
 * member is busy, and /sgui reload rereads the sounds and messages.
 */
package fr.bravabex.StaffGUI;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import mkremins.fanciful.FancyMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class StaffGUI extends JavaPlugin implements Listener {

	public static YamlConfiguration LANG;
	public static File LANG_FILE;

	/**
	 * Writes a default only when the key is absent, so texts edited in messages.yml survive
	 * restarts; the file is loaded and saved once per key.
	 */
	private void setMessage(String name, String message) {
		File f = new File(getDataFolder() + File.separator + "messages.yml");
		FileConfiguration config = YamlConfiguration.loadConfiguration(f);
		//Configuration
		if (!config.isSet(name)) {
			config.set(name, message);
			try {
				config.save(f);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Maps each message key to its raw text with & colour codes, which callers turn into § when
	 * they use it; every key read below must be present, since callers call replaceAll on the
	 * result directly.
	 */
	public static HashMap<String, String> messageData = new HashMap<String, String>();

	public void onEnable() {
		System.out.println("StaffGUI  > activé !");
		Bukkit.getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		//Configuration setting :
		File f = new File(getDataFolder() + File.separator + "messages.yml");
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		setMessage("noFound", "&cCan not found this player.");
		setMessage("ChestName", "&2Staff Online.");
		setMessage("NoAvailable", "&4This staff is not available please contact the other staff");
		setMessage("Available", "&9The staff a accept your request and teleport to you");
		setMessage("Request", "&9You request help to");
		setMessage("NeedYou", "&9need your help !");
		setMessage("Accept","&9Click to go to the player !");
		setMessage("Refuse","&9Click to send message your a not available now !");
		setMessage("TextAccept","&aAccept");
		setMessage("TextRefuse","&4Refuse");
		setMessage("Or","&6or");

		/* Loading all message codes into memory for easy access */
		FileConfiguration config = YamlConfiguration.loadConfiguration(f);
		// The empty path gives the root section, and getKeys(false) returns only top-level keys,
		// matching the flat layout setMessage writes.
		for (String message : config.getConfigurationSection("").getKeys(false)) {
			messageData.put(message, config.getString(message));
		}
	}

	/**
	 * These run when the plugin object is constructed; the config strings must be exact Sound
	 * constant names or valueOf throws IllegalArgumentException.
	 */
	Sound soundNot= Sound.valueOf(getConfig().getString("SoundNot"));
    Sound soundYep= Sound.valueOf(getConfig().getString("SoundYep"));
	
	//init commande
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("staff")){
			if(!(sender instanceof Player)) return false;
			Player p = (Player) sender;	
			ItemStack pHead = null;				 
			//Inventory
			Inventory onlinePlayers=Bukkit.getServer().createInventory(p, 54, messageData.get("ChestName").replaceAll("&", "§"));

			// i counts filled slots, so staff heads are packed from slot 0 in online-list order.
			int i=0;
			for(Player p1:getServer().getOnlinePlayers())//get all Player's Name
			{  
				if(p1.hasPermission("staffGUI.ADD") || p1.isOp()){//test add permession staffGUI.ADD
					// Damage value 3 selects the player-head variant of SKULL_ITEM.
					pHead= new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
					SkullMeta im = (SkullMeta) pHead.getItemMeta();				
					im.setOwner(p1.getName());//skull shows this staff member
					// The AQUA-coloured owner name is the only link back to the player;
					// onInventoryClick strips the colour to recover it.
					im.setDisplayName(ChatColor.AQUA + im.getOwner());
					pHead.setItemMeta(im);
					onlinePlayers.setItem(i, pHead);
					i=i+1;}
			}
			//open inventory
			p.openInventory(onlinePlayers);				
		}
		//command	
		if(cmd.getName().equalsIgnoreCase("sgui")){
			sender.sendMessage("§4StaffGui > §aPlugin by staffdev V1.6");
			//test commande /sgui reload
			if(args.length == 1 && args[0].equalsIgnoreCase("reload")){
				this.reloadConfig();
				soundNot= Sound.valueOf(getConfig().getString("SoundNot"));
				soundYep= Sound.valueOf(getConfig().getString("SoundYep"));
				FileConfiguration config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
				for (String message : config.getKeys(false)) messageData.put(message, config.getString(message));
				sender.sendMessage(ChatColor.DARK_RED + "StaffGUI has been reloaded");}
			// DEFINE PLAYER
			if(args.length == 2 && sender instanceof Player){
				if(args[0].equalsIgnoreCase("notavailable")) {//test return who accept or no
					// GET USER if he exist
					Player target = Bukkit.getServer().getPlayer(args[1]);
					//test user exist
					if(target==null){
						Player p = (Player) sender;
						p.playSound(p.getLocation(), soundNot, 1, 1);
						sender.sendMessage(messageData.get("noFound").replaceAll("&", "§"));
						return true;}
					//send message to user
					target.playSound(target.getLocation(), soundNot, 1, 1);
					target.sendMessage(messageData.get("NoAvailable").replaceAll("&", "§"));				
				}
				//End test accept or no
				else if(args[0].equalsIgnoreCase("available")) {//test return who accept or no
					// GET USER if he exist
					Player target = Bukkit.getServer().getPlayer(args[1]);
					//test user exist
					if(target==null){
						Player p = (Player) sender;
						p.playSound(p.getLocation(), soundNot, 1, 1);
						sender.sendMessage(messageData.get("noFound").replaceAll("&", "§"));
						return true;}
					//send message to user
					target.playSound(target.getLocation(), soundYep, 1, 1);
					target.sendMessage(messageData.get("Available").replaceAll("&", "§"));
					//send staff to user
					Player p = (Player) sender;
					// The staff member is moved to where the requester stands at the moment of
					// accepting.
					p.teleport(target.getLocation());
				}else{
					// Any other two-argument subcommand gets the noFound message and sound.
					Player p = (Player) sender;
					p.playSound(p.getLocation(), soundNot, 1, 1);
					sender.sendMessage(messageData.get("noFound").replaceAll("&", "§"));}
			}
		}

		return true;			
	}	

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {

		//test item same name
		if(event.getCurrentItem() == null){
			return;}
		// Left and right clicks in the menu are cancelled so no head can be taken out.
		if(event.getInventory().getTitle().equals(messageData.get("ChestName").replaceAll("&", "§"))
				&& (event.isRightClick() || event.isLeftClick())){
			event.setCancelled(true);
			if(event.getCurrentItem().getType() == Material.SKULL_ITEM){
				Player player= (Player) event.getWhoClicked();//get username
				player.sendMessage(messageData.get("Request").replaceAll("&", "§")+" "+ 
						ChatColor.BOLD+event.getCurrentItem().getItemMeta().getDisplayName().toLowerCase());//send message
				// The display name is lowercased and stripped of colour, e.g. "§bAlex" becomes
				// "alex", before the exact-name lookup.
				String staff = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName().toLowerCase());//get staff
				Player staffPlayer = Bukkit.getPlayerExact(staff);
				if(staffPlayer == null){
					player.sendMessage(messageData.get("noFound").replaceAll("&", "§"));
					return;}
				//put string and add link
				player.closeInventory();				
				// Builds one chat line from chained segments; each then() starts a segment whose
				// colour, style, tooltip and command apply to it alone, and clicking a button runs
				// its command as the staff member.
				new FancyMessage(player.getName()+ " "+messageData.get("NeedYou").replaceAll("&", "§") + " ").color(ChatColor.GOLD)
				//Send message with tooltip staff
				.then(messageData.get("TextAccept").replaceAll("&", "§")).color(ChatColor.BLUE)
				.style(ChatColor.UNDERLINE)
				.tooltip(messageData.get("Accept").replaceAll("&", "§"))
				.command("/sgui available "+player.getName())
				.then(" "+messageData.get("Or").replaceAll("&", "§")+" ").color(ChatColor.GOLD)
				//add second message
				.then(messageData.get("TextRefuse").replaceAll("&", "§")).color(ChatColor.RED)
				.style(ChatColor.UNDERLINE)
				.tooltip(messageData.get("Refuse").replaceAll("&", "§"))
				.command("/sgui notavailable "+player.getName())
				.send(staffPlayer);

			}
		}
	}

}//END
