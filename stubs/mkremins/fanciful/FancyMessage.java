// Stand-in for fanciful's FancyMessage: Minecraft's JSON chat.
package mkremins.fanciful;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import com.google.gson.*;

public class FancyMessage {

	private final JsonArray parts = new JsonArray();
	private JsonObject part;

	public FancyMessage(String text) { then(text); }

	public FancyMessage then(String text) {
		parts.add(part = new JsonObject());
		part.addProperty("text", text);
		return this;
	}

	public FancyMessage color(ChatColor color) {
		part.addProperty("color", color.name().toLowerCase());
		return this;
	}

	public FancyMessage style(ChatColor style) {
		part.addProperty(style == ChatColor.UNDERLINE ? "underlined" : style.name().toLowerCase(), true);
		return this;
	}

	public FancyMessage tooltip(String text) { return event("hoverEvent", "show_text", text); }
	public FancyMessage command(String command) { return event("clickEvent", "run_command", command); }

	private FancyMessage event(String name, String action, String value) {
		JsonObject event = new JsonObject();
		event.addProperty("action", action);
		event.addProperty("value", value);
		part.add(name, event);
		return this;
	}

	/**
	 * Sends the JSON as plain chat text, whereas fanciful delivers it as JSON chat.
	 */
	public void send(Player player) { player.sendMessage(parts.toString()); }
}
