/*
 * Reads the mod's settings from a Forge Configuration file into static fields of Unidye, and reads
 * them again when a config-changed event arrives. init must run first so that config exists.
 * loadConfig then copies each option and saves the file if reading added or changed entries.
 */
package talderen.unidye;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {
	public Configuration config;
	
	/**
	 * Creates the Configuration only on the first call, so a second init keeps the existing object
	 * and its file, then loads.
	 */
	public void init(File file){
		if (config==null)
			config = new Configuration(file);
		loadConfig();
	}
	
	private void loadConfig(){
		try {
			Unidye.dyeOutOfMesh = config.getInt("DyeOutOfMesh", "general", 1, 1, 64, "Number of dyes that can are extracted per mesh");
			Unidye.woolInWoolDyer = config.getInt("woolInWoolDyer", "general", 10, 1, 64, "How much wool does the Wool Dyeing Plant dye per batch?");
			// The stored flag is the inverse of the option, so the default false gives ninjaCake
			// true.
			Unidye.ninjaCake = !config.getBoolean("ninjaCake", "general", false, "Should Yellowcake use a custom texture?");
			Unidye.rainingFish = config.getBoolean("rainingFish", "general", true, "Do fish really rain?");
			Unidye.convenienceRecipes = config.getBoolean("convenienceRecipes", "general", true, "Should the convenience recipes be added?");
			Unidye.useChromaticGenerator = config.getBoolean("useChromaticGenerator", "general", true, "");
			Unidye.useCrystalliser = config.getBoolean("useCrystalliser", "general", true, "");
			Unidye.uuMatterForCrystalliser = config.getBoolean("uuMatterForCrystalliser", "general", true, "Should the Crystalliser use UU Matter?");
			Unidye.uuMatterForUnidye = config.getInt("uuMatterForUnidye", "general", 25, 0, Integer.MAX_VALUE, "How much UU Matter does it take to make Unidye? Set to 0 to disable");
			// Unlike the other options this one has no range check and no description.
			Unidye.euForUnidye = config.get("general", "euForUnidye", 10000).getInt(10000);
		} catch (Exception e) {
			// A failure while reading is logged and the fields set before it keep their new
			// values; the save in finally still runs.
			Unidye.logger.error("Error whilst trying to load config", e);
		} finally {
			if (config.hasChanged())
				config.save();
		}
	}
	
	@SubscribeEvent
	public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
		loadConfig();
	}
}
