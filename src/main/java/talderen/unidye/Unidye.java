/*
 * Mod entry point, loaded after IC2. Pre-init loads the config, so woolInWoolDyer is already set
 * when init registers the machine block, the tile entities and three wool-dyer recipes for each
 * ore-dictionary dye stack. Post-init reads IC2's sprite offset table by reflection, with a local
 * fallback, and then fills DyeSlot's accepted items from the same dye names. ConfigHandler writes
 * the static option fields, and other classes read them.
 */
package talderen.unidye;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.Logger;

import talderen.unidye.blocks.BlockMachine;
import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.recipes.RecipeManager;

@Mod(modid = "unidye", name = "Unidye", version = "0.1", dependencies = "required-after:IC2")
public class Unidye {
	@Mod.Instance
	public static Unidye instance;
	@SidedProxy(clientSide = "talderen.unidye.ClientProxy", serverSide = "talderen.unidye.CommonProxy")
	public static CommonProxy proxy;
	public static Logger logger;
	public static ConfigHandler config;
	public static boolean isServer;
	public static int[][] sideAndFacingToSpriteOffset;
	/**
	 * Each name's position is the output damage used in init, so reordering the names changes
	 * which output each dye gives.
	 */
	public static final String[] DYES = {
		"dyeWhite",
		"dyeOrange",
		"dyeMagenta",
		"dyeLightBlue",
		"dyeYellow",
		"dyeLime",
		"dyePink",
		"dyeGray",
		"dyeLightGray",
		"dyeCyan",
		"dyePurple",
		"dyeBlue",
		"dyeBrown",
		"dyeGreen",
		"dyeRed",
		"dyeBlack"
	};
	public static int dyeOutOfMesh;
	public static int woolInWoolDyer;
	public static int uuMatterForUnidye;
	public static int euForUnidye;
	public static boolean ninjaCake;
	public static boolean rainingFish;
	public static boolean convenienceRecipes;
	public static boolean useCrystalliser;
	public static boolean useChromaticGenerator;
	public static boolean uuMatterForCrystalliser;
	
	@Mod.EventHandler
	public void preinit(FMLPreInitializationEvent event){
		// Any side other than the client counts as server.
		if (event.getSide() == Side.CLIENT)
			isServer = false;
		else
			isServer = true;
		logger = event.getModLog();
		config = new ConfigHandler();
		// Registering on the FML bus before init lets onConfigurationChangedEvent reload the
		// values later.
		FMLCommonHandler.instance().bus().register(config);
		config.init(event.getSuggestedConfigurationFile());
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		GameRegistry.registerBlock(new BlockMachine(Material.field_151573_f), "blockMachine");
		proxy.registerTileEntities();
		
		// For each of the 16 names, every ore stack adds three recipes. woolInWoolDyer
		// field_150325_L at damage 0 gives the same count at damage dyeIndex. Ten of
		// field_150405_ch or of field_150406_ce at damage 0 give ten field_150406_ce at damage
		// dyeIndex.
		for (int dyeIndex = 0;dyeIndex<=15;dyeIndex++)
			for (ItemStack oreDye : OreDictionary.getOres(DYES[dyeIndex])){
				// Each recipe gets a new stack of count 1 built from the ore entry, so the input
				// always counts as one item.
				RecipeManager.addWoolDyerRecipe(new ItemStack(oreDye.func_77973_b(),1,oreDye.func_77960_j()), 
						new ItemStack(Blocks.field_150325_L,woolInWoolDyer,0), new ItemStack(Blocks.field_150325_L,woolInWoolDyer,dyeIndex));
				
				RecipeManager.addWoolDyerRecipe(new ItemStack(oreDye.func_77973_b(),1,oreDye.func_77960_j()),
						new ItemStack(Blocks.field_150405_ch,10,0), new ItemStack(Blocks.field_150406_ce,10,dyeIndex));
				
				RecipeManager.addWoolDyerRecipe(new ItemStack(oreDye.func_77973_b(),1,oreDye.func_77960_j()),
						new ItemStack(Blocks.field_150406_ce,10,0), new ItemStack(Blocks.field_150406_ce,10,dyeIndex));
			}
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event){
		try {
			// Any exception, from a missing class or field to a failed cast, falls back to the
			// local table.
			sideAndFacingToSpriteOffset = (int[][]) Class.forName("ic2.core.block.BlockMultiID").getField("sideAndFacingToSpriteOffset").get(null);
		} catch (Exception e) {
			// Fallback table when IC2's own table can't be read
			sideAndFacingToSpriteOffset = new int[][]{{3,2,0,0,0,0},{2,3,1,1,1,1},{1,1,3,2,5,4},{0,0,2,3,4,5},{4,5,4,5,3,2},{5,4,5,4,2,3}};
		}
		
		populateDyeSlots();
	}
	
	/**
	 * Adds the func_77973_b value of every ore stack under each DYES name to DyeSlot.okay.
	 */
	private void populateDyeSlots() {
		for (String dye : DYES)
			for (ItemStack item : OreDictionary.getOres(dye))
				DyeSlot.okay.add(item.func_77973_b());
	}
	
	private void inspectWoolRecipes(){
		for (RecipeManager.WoolDyerRecipe recipe : RecipeManager.woolDyerRecipes){
			// Logs each recipe at fatal level in the form of wool name -> output name.
			logger.fatal(recipe.getWool().func_82833_r()+" -> "+recipe.getOutput().func_82833_r());
		}
	}
}
