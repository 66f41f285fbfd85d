/*
 * Drives the plugin through the stub Server.main, which reads a script of console lines and prints
 * what happens; each test builds such a script, captures the printed text and checks it, or checks
 * the size of the static Events.players collection. Both the config file under plugins/Stacker and
 * Events.players outlive a run, so firstStart resets them before every test, and config(...)
 * writes chosen settings before a run.
 */
package com.renlafen.stacker;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StackerTest{
	static final Path CONFIG = Path.of("plugins/Stacker/config.yml");
	/**
	 * THROW begins with a newline so that it can be appended here; text appended to STACK lands on
	 * b's join line as extra permission nodes.
	 */
	static final String STACK = "join a stacker.on stacker.stack stacker.throw\njoin b stacker.on";
	/**
	 * By GiveVektor, yaw 90 and pitch 0 give the facing (-sin 90°, -sin 0, cos 90°), which is (-1,
	 * 0, 0), so the throw velocity printed later has a negative x and zero y.
	 */
	static final String THROW = "\na /stacker on\nb /stacker on\na rightclick b\na move 5 64 5 90 0\na click LEFT_CLICK_AIR";

	@BeforeEach
	void firstStart() throws Exception{
		Files.deleteIfExists(CONFIG);
		Events.players.clear();
	}
	static String run(String... lines) throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush plus a UTF-8 decode keeps the colour codes (§) intact in the captured text.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		// Server.main loops until this input runs out and then calls onDisable, so every run ends
		// with the disable line.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		Server.main(null);
		System.setOut(out);
		return buf.toString("UTF-8");
	}
	static void config(String yaml) throws Exception{
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, yaml);
	}
	static void has(String out, String part, boolean expected){
		assertEquals(expected, out.contains(part), out);
	}

	@Test
	void enableWritesTheConfigOnFirstStartOnlyAndDisable() throws Exception{
		has(run(), "[Stacker] Created And Loaded Config", true);
		// The second run finds the file that the first run wrote, so it prints only "Loaded
		// Config"; the exact match also pins the enable and disable lines.
		assertEquals("Stacker enabled\n[Stacker] Loaded Config\nStacker disabled\n", run());
	}
	@Test
	void onAndOff() throws Exception{
		run("join a stacker.on", "a /stacker on");
		assertEquals(1, Events.players.size());
		run("join a stacker.on stacker.off", "a /stacker on", "a /stacker off");
		assertEquals(1, Events.players.size());
	}
	@Test
	void list() throws Exception{
		has(run("join a stacker.on stacker.list", "join b stacker.on", "a /stacker on", "b /stacker on", "a /stacker list"),
				"(2):\n[a] §6- §ea\n[a] §6- §eb", true);
	}
	@Test
	void helpShowsTheLinesOfTheNodesHeld() throws Exception{
		String out = run("join a stacker.help stacker.off", "a /stacker help");
		has(out, "--\n[a] §6/stacker off§e: Turn stackermode off!\n[a] §6/stacker help§e", true);
		has(out, "list§e", false);
	}
	@Test
	void about() throws Exception{
		has(run("join a", "a /stacker about"), "Plugin made by", true);
	}
	@Test
	void wrongUse() throws Exception{
		String out = run("join a", "a /stacker", "a /stacker x", "a /stacker on off", "console /stacker on");
		// A split gives one more piece than there are matches, so 3 means exactly two "Invalid
		// syntax" messages.
		assertEquals(3, out.split("Invalid syntax").length);
		has(out, "[a] /stacker [on|off|list|help|about]\n[Stacker] This command can only", true);
		out = run("join a", "a /stacker on", "a /stacker off", "a /stacker list", "a /stacker help");
		// Here a holds no nodes, so 5 pieces means four refusals, one for each of the four
		// commands.
		assertEquals(5, out.split("You don't have the permission").length);
	}
	@Test
	void stack() throws Exception{
		has(run(STACK + THROW), "b rides a", true);
	}
	@Test
	void stackRefusals() throws Exception{
		String lines = "join a stacker.on stacker.stack\njoin b stacker.on stacker.notstackable\njoin c\n"
				+ "a /stacker on\nb /stacker on\na rightclick b\na rightclick c";
		has(run(lines), "b§e is not stackable!\n[a] §8[§6§lStacker§8]§a c§e can't be stacked!\nStacker disabled", true);
		config("show-messages: false");
		// With show-messages false, no chat-prefixed plugin message containing "]§a" is printed at
		// all.
		has(run(lines), "]§a", false);
	}
	@Test
	void throwFliesAlongTheFacing() throws Exception{
		has(run(STACK + THROW), "b gets off a\nb flies (-2.00, ", true);
	}
	@Test
	void throwBranches() throws Exception{
		// Only a click in the air throws; LEFT_CLICK_BLOCK leaves b riding.
		has(run((STACK + THROW).replace("AIR", "BLOCK")), "gets off", false);
		has(run(STACK + " stacker.notthrowable" + THROW), "b§e is not throwable!\nStacker", true);
		config("throw-strength: -2");
		// A negative strength leads to a teleport to the thrower's position, (5, 64, 5) as set by
		// the move line, instead of a velocity.
		has(run(STACK + THROW), "off a\nb is teleported to (5.00, 64.00, 5.00)", true);
		config("throw-strength: 0");
		// A zero strength dismounts b, and nothing else is printed before the disable line.
		has(run(STACK + THROW), "b gets off a\nStacker disabled", true);
	}
	@Test
	void joinPutsThePlayerInStackmodeWhenDefaultOn() throws Exception{
		config("default-on: true");
		// The count can stay at 1 only if the quit removes a's first entry before the second join
		// adds it again.
		run("join a", "a quit", "join a");
		assertEquals(1, Events.players.size());
	}
}
