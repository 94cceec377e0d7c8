/*
 * Runs the plugin once inside the console Bukkit stub with a scripted session of joins, menu
 * clicks and commands, capturing everything printed. Each test then looks for expected fragments
 * in that shared output.
 */
package fr.bravabex.StaffGUI;

import java.io.*;
import java.nio.file.*;

import org.junit.*;

public class StaffGUITest {

	static String out;

	@BeforeClass
	public static void start() throws Exception {
		// Players join before Ann opens the menu, because clicks and commands look players up by
		// name.
		System.setIn(new ByteArrayInputStream(("join Ann\njoin Sam op\njoin Tom staffGUI.ADD\njoin Uma\nAnn /staff\nAnn click 9\nAnn click 1\n"
				+ "Tom /sgui available Ann\nSam /sgui notavailable Ann\nSam /sgui available Zed\nSam /sgui reload\nTom /sgui x Ann").getBytes()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		// Returns only when stdin is used up, so out holds the whole session before any test runs.
		org.bukkit.Bukkit.main(null);
		out = bytes.toString();
	}

	/**
	 * Fragments are checked separately, so their order relative to each other is not tested.
	 */
	static void has(String text, String... parts) { for (String part : parts) Assert.assertTrue(part, text.contains(part)); }

	@Test
	public void enables() throws IOException { has(out + new String(Files.readAllBytes(Paths.get("plugins/StaffGUI/messages.yml"))), "activé", "Or: '&6or'"); }

	@Test
	public void staff() { has(out, "Ann < chest §2Staff Online.: §bSam §bTom\n"); }

	@Test
	public void click() {
		has(out, "help to §l§btom\nAnn < chest closed\nTom < [{\"text\":\"Ann §9need", "\"/sgui available Ann\"", "notavailable Ann\"");
	}

	@Test
	public void available() { has(out, "Ann < sound LEVEL_UP\nAnn < §9The staff", "Tom < teleported to Ann", "Sam < §cCan"); }

	@Test
	public void notAvailable() { has(out, "Ann < sound VILLAGER_NO\nAnn < §4This"); }

	@Test
	public void sgui() { has(out, "V1.6\nSam < §4StaffGUI has been reloaded", "Tom < §cCan"); }
}
