package talderen.unidye;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import cpw.mods.fml.common.registry.GameRegistry;

import host.Example;

import net.minecraft.block.Block;
import net.minecraft.world.World;

import talderen.unidye.tileentities.TileEntityWoolDyer;

/** Loads the mod once, through the example's host path, with a fresh config folder. */
public class Game {
	public static final File configDir;

	static {
		try {
			// A fresh folder each run, so preinit writes the config from its defaults.
			configDir = Files.createTempDirectory("unidye").toFile();
			// Runs once per JVM; every test class shares this one loaded mod.
			Example.load(configDir);
		} catch (Exception e) {
			// Wrapping makes class initialisation fail, so every test that touches Game fails
			// instead of running on a half-loaded mod.
			throw new RuntimeException(e);
		}
	}

	public static Block machineBlock() {
		return GameRegistry.findBlock("unidye", "blockMachine");
	}

	/** A wool dyer placed through its block, with metadata 3, in a new server world. */
	public static TileEntityWoolDyer machine() {
		World world = new World(false);
		world.func_147465_d(0, 64, 0, machineBlock(), 3, 3);
		return (TileEntityWoolDyer) world.func_147438_o(0, 64, 0);
	}

	public static void tick(TileEntityWoolDyer machine, int ticks) {
		for (int i = 0; i < ticks; i++)
			machine.field_145850_b.func_72939_s();
	}

	/** What the stand-in renderer prints while drawing. */
	public static String drawn(Runnable draw) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			draw.run();
		} finally {
			// Restores the real output even if drawing throws.
			System.setOut(out);
		}
		return printed.toString();
	}
}
