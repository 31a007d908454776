/*
 * JUnit tests of what loading the mod through Game sets up and of its client-facing parts: the
 * config file and its reload, the block's screen and face icons, what the screen draws, the
 * container's slot rules and progress sync, and the NEI handlers. Drawing is checked through
 * Game.drawn, which returns what drawing printed to System.out. The config test changes the shared
 * Unidye.woolInWoolDyer, which MachineTest's 10-wool batches depend on, and sets it back to 10 in
 * a finally block.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;
import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import ic2.api.item.IC2Items;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import talderen.unidye.NEI.NEI_Config;
import talderen.unidye.NEI.WoolDyerRecipeHandler;
import talderen.unidye.blocks.BlockMachine;
import talderen.unidye.containers.ContainerWoolDyer;
import talderen.unidye.containers.slots.*;
import talderen.unidye.guis.GuiWoolDyer;
import talderen.unidye.recipes.RecipeManager;
import talderen.unidye.tileentities.TileEntityWoolDyer;

public class ModTest {
	static {
		new Game();
	}

	@Test
	public void loadRegistersTheMod() {
		assertTrue(new File(Game.configDir, "unidye.cfg").exists());
		// The registered GUI handler is a ClientProxy, the clientSide class Example.load
		// instantiates.
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Unidye.instance) instanceof ClientProxy);
		assertTrue(Game.machineBlock() instanceof BlockMachine);
		NBTTagCompound tag = new NBTTagCompound();
		// Writing a placed machine and reading the tag back yields a TileEntityWoolDyer, so the
		// tile is registered under a name that loads.
		Game.machine().func_145841_b(tag);
		assertTrue(TileEntity.func_145827_c(tag) instanceof TileEntityWoolDyer);
		int dyeRecipes = 0;
		for (RecipeManager.WoolDyerRecipe recipe : RecipeManager.woolDyerRecipes)
			if (recipe.getDye().func_77973_b() == Items.field_151100_aR)
				dyeRecipes++;
		// 48 recipes use the vanilla dye item; the NEI test below finds 3 of them for dye damage
		// 15.
		assertEquals(48, dyeRecipes);
		// A recipe matches dye damage 4 with 10 of Blocks.field_150406_ce, a block other than
		// wool.
		assertNotNull(RecipeManager.getWoolDyerRecipe(new ItemStack(Items.field_151100_aR, 1, 4), new ItemStack(Blocks.field_150406_ce, 10, 0)));
		assertArrayEquals(new int[] { 1, 1, 3, 2, 5, 4 }, Unidye.sideAndFacingToSpriteOffset[2]);
		assertTrue(DyeSlot.okay.contains(Items.field_151100_aR));
	}

	@Test
	public void configIsWrittenAndReadAgain() throws Exception {
		File file = new File(Game.configDir, "unidye.cfg");
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("I:woolInWoolDyer=10"));
		assertEquals(10, Unidye.woolInWoolDyer);
		try {
			// Set as a string; posting the change event for mod id unidye then makes the mod read
			// 12 back.
			Unidye.config.config.get("general", "woolInWoolDyer", 10).set("12");
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("unidye"));
			assertEquals(12, Unidye.woolInWoolDyer);

			File edited = new File(Game.configDir, "edited.cfg");
			Files.write(edited.toPath(), Arrays.asList("general {", "    I:woolInWoolDyer=20", "}"), StandardCharsets.UTF_8);
			// A second handler reading a hand-written file also sets the shared value, here to 20.
			new ConfigHandler().init(edited);
			assertEquals(20, Unidye.woolInWoolDyer);
		} finally {
			// Runs even when an assertion failed.
			Unidye.config.config.get("general", "woolInWoolDyer", 10).set("10");
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("unidye"));
		}
	}

	@Test
	public void blockMakesTheMachineOpensItsScreenAndShowsItsFacing() {
		TileEntityWoolDyer machine = Game.machine();
		EntityPlayer player = new EntityPlayer();
		// A right-click returns true and leaves the player in a ContainerWoolDyer with a
		// GuiWoolDyer on screen.
		assertTrue(Game.machineBlock().func_149727_a(machine.field_145850_b, 0, 64, 0, player, 1, 0, 0, 0));
		assertTrue(player.field_71070_bA instanceof ContainerWoolDyer);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiWoolDyer);

		// Icons must be registered first; the array holds nulls until then.
		Game.machineBlock().func_149651_a(new TextureMap());
		machine.facing = 2;
		// Facing 2: side 2 reads offset 3 and side 3 offset 2, while the inventory icon for side 3
		// uses facing 3 and also gives offset 3.
		assertEquals("unidye:woolDyer3", Game.machineBlock().func_149673_e(machine.field_145850_b, 0, 64, 0, 2).func_94215_i());
		assertEquals("unidye:woolDyer2", Game.machineBlock().func_149673_e(machine.field_145850_b, 0, 64, 0, 3).func_94215_i());
		assertEquals("unidye:woolDyer3", Game.machineBlock().func_149691_a(3, 0).func_94215_i());
	}

	@Test
	public void screenDrawsEnergyAndProgress() {
		TileEntityWoolDyer machine = Game.machine();
		EntityPlayer player = new EntityPlayer();
		Game.machineBlock().func_149727_a(machine.field_145850_b, 0, 64, 0, player, 1, 0, 0, 0);
		machine.energy = 500;
		machine.progress = 50;
		final GuiWoolDyer screen = (GuiWoolDyer) Minecraft.func_71410_x().field_71462_r;
		// Energy 500 and progress 50 on a 176 by 166 screen give the two rectangles checked below,
		// and the texture is bound before anything else is drawn.
		screen.func_146280_a(Minecraft.func_71410_x(), 176, 166);
		String drawn = Game.drawn(new Runnable() {
			public void run() {
				screen.func_73863_a(0, 0, 0);
			}
		});
		assertTrue(drawn.startsWith("bind unidye:textures/gui/GUIWoolDyer.png"));
		assertTrue(drawn.contains("rect at 76,58 from 176,59 size 14x7"));
		assertTrue(drawn.contains("rect at 45,28 from 176,80 size 12x17"));
		assertTrue(drawn.contains("\"Dyeing Plant\""));
	}

	@Test
	public void containerSlotsRefuseWhatTheyShould() {
		Container container = new ContainerWoolDyer(new InventoryPlayer(), Game.machine());
		// Six machine slots plus 27 inventory slots and 9 hotbar slots.
		assertEquals(6 + 36, container.field_75151_b.size());
		ItemStack dye = new ItemStack(Items.field_151100_aR, 1, 4), wool = new ItemStack(Blocks.field_150325_L, 1, 0);
		Class<?>[] kinds = { DyeSlot.class, WoolSlot.class, OutputSlot.class, OverclockSlot.class, TransformerSlot.class, SteamSlot.class };
		boolean[] dyeFits = { true, false, false, false, false, false }, woolFits = { false, true, false, false, false, false };
		// Each machine slot has its own class; only slot 0 takes dye and only slot 1 takes wool.
		for (int slot = 0; slot < 6; slot++) {
			assertEquals(kinds[slot], container.field_75151_b.get(slot).getClass());
			assertEquals(dyeFits[slot], container.field_75151_b.get(slot).func_75214_a(dye));
			assertEquals(woolFits[slot], container.field_75151_b.get(slot).func_75214_a(wool));
		}
		// Slot 3 takes an overclocker but not a transformer, which slot 4 takes.
		assertTrue(container.field_75151_b.get(3).func_75214_a(IC2Items.getItem("overclockerUpgrade")));
		assertFalse(container.field_75151_b.get(3).func_75214_a(IC2Items.getItem("transformerUpgrade")));
		assertTrue(container.field_75151_b.get(4).func_75214_a(IC2Items.getItem("transformerUpgrade")));
	}

	@Test
	public void containerKeepsTheScreenInStep() {
		TileEntityWoolDyer server = Game.machine(), client = Game.machine();
		final StringBuilder sent = new StringBuilder();
		Container container = new ContainerWoolDyer(new InventoryPlayer(), server);
		// Adding the crafter sends the current 0 and 0 at once; the first func_75142_b then sends
		// 30 and 700, and the second sends nothing because neither changed.
		container.func_75132_a(new ICrafting() {
			public void func_71112_a(Container container, int id, int value) {
				sent.append(id).append('=').append(value).append(' ');
			}
		});
		server.progress = 30;
		server.energy = 700;
		container.func_75142_b();
		container.func_75142_b();
		assertEquals("0=0 1=0 0=30 1=700 ", sent.toString());

		Container clientContainer = new ContainerWoolDyer(new InventoryPlayer(), client);
		// On a client the same ids write the values into that tile.
		clientContainer.func_75137_b(0, 30);
		clientContainer.func_75137_b(1, 700);
		assertEquals(30, client.progress);
		assertEquals(700, client.energy, 0);
	}

	@Test
	public void neiListsAndFindsTheRecipes() {
		// The handler is registered at index 0 of both lists, which the lookups below rely on.
		new NEI_Config().loadConfig();
		assertTrue(API.craftingHandlers.get(0) instanceof WoolDyerRecipeHandler);
		assertTrue(API.usageHandlers.get(0) instanceof WoolDyerRecipeHandler);
		// Looked up by output id, the handler lists all 48 recipes.
		assertEquals(48, ((TemplateRecipeHandler) API.craftingHandlers.get(0).getRecipeHandler("Unidye.woolDyer")).arecipes.size());
		final TemplateRecipeHandler redWool = (TemplateRecipeHandler) API.craftingHandlers.get(0).getRecipeHandler("item", new ItemStack(Blocks.field_150325_L, 1, 14));
		// Red wool, damage 14, has one recipe, and it uses dye damage 1.
		assertEquals(1, redWool.arecipes.size());
		assertEquals(1, redWool.arecipes.get(0).getIngredients().get(0).item.func_77960_j());
		// Dye damage 15 is an input of 3 recipes.
		assertEquals(3, ((TemplateRecipeHandler) API.usageHandlers.get(0).getUsageHandler("item", new ItemStack(Items.field_151100_aR, 1, 15))).arecipes.size());
		// GuiWoolDyer's transfer rectangle opens the same recipe list.
		assertEquals("Unidye.woolDyer", TemplateRecipeHandler.RecipeTransferRectHandler.guiMap.get(GuiWoolDyer.class).get(0).outputId);
		String drawn = Game.drawn(new Runnable() {
			public void run() {
				redWool.drawExtras(0);
			}
		});
		// 400 EU and 10 seconds match what MachineTest measures for one batch: 1000 down to 600 EU
		// over 200 ticks, at 20 ticks a second.
		assertTrue(drawn.contains("\"Total EU: 400\""));
		assertTrue(drawn.contains("\"Time needed: 10 secs\""));
	}
}
