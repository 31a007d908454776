// The host's part, done here as Minecraft with FML, IC2 and NEI would do it, through the stand-ins
// in stubs/: loads the mod, places and opens its machine, dyes a batch of wool with EU from a small
// energy net, draws the machine's screen and asks NEI for the recipes of red wool.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySink;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.oredict.OreDictionary;

import talderen.unidye.NEI.NEI_Config;

/**
 * Each step below works on the one mod instance that load creates; later calls to load return at
 * once, so the tests' Game and main can both call it.
 */
public class Example {
	/**
	 * Set before any loading work, so a call that throws part way still leaves it true, and later
	 * calls return without trying again.
	 */
	private static boolean loaded;

	/** IC2's energy net, as small as it goes: each tick every sink on it gets up to 32 EU. */
	public static class EnergyNet {
		/**
		 * Filled by load events and emptied by unload events; tick hands energy only to the tiles
		 * listed here.
		 */
		public final List<IEnergySink> sinks = new ArrayList<IEnergySink>();

		@SubscribeEvent
		public void onLoad(EnergyTileLoadEvent event) {
			// Energy tiles that are not sinks are not kept.
			if (event.energyTile instanceof IEnergySink)
				sinks.add((IEnergySink) event.energyTile);
		}

		@SubscribeEvent
		public void onUnload(EnergyTileUnloadEvent event) {
			sinks.remove(event.energyTile);
		}

		public void tick() {
			// Iterates a copy, so a load or unload event posted during injection can change sinks
			// without upsetting this loop.
			for (IEnergySink sink : new ArrayList<IEnergySink>(sinks))
				sink.injectEnergy(ForgeDirection.UNKNOWN, Math.min(32, sink.getDemandedEnergy()), 32);
		}
	}

	/**
	 * Loads the mod as FML does, once: creates the @Mod class, fills its @Mod.Instance and its
	 * client-side @SidedProxy, then hands preinit, init and postInit to its event handlers.
	 */
	public static synchronized void load(File configDir) throws Exception {
		if (loaded)
			return;
		loaded = true;
		Class<?> modClass = Class.forName("talderen.unidye.Unidye");
		Object mod = modClass.newInstance();
		// Only public fields are seen, and set(null, …) needs them static; the proxy is always the
		// clientSide class.
		for (Field field : modClass.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
		}
		String modId = modClass.getAnnotation(Mod.class).modid();
		Object[] events = { new FMLPreInitializationEvent(Side.CLIENT, configDir, modId), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		// Events go out in the order preinit, init, postInit; for each one, every public
		// @Mod.EventHandler method whose first parameter type is exactly that event's class is
		// called, in getMethods order.
		for (Object event : events)
			for (Method method : modClass.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
	}

	static String describe(ItemStack stack) {
		return stack == null ? "nothing" : stack.field_77994_a + " x " + stack.func_82833_r() + " (damage " + stack.func_77960_j() + ")";
	}

	public static void main(String[] args) throws Exception {
		load(new File("run/config"));
		EnergyNet net = new EnergyNet();
		// Registered before the machine is placed, so the machine's load event adds it to the net.
		MinecraftForge.EVENT_BUS.register(net);

		World world = new World(false);
		Block machine = GameRegistry.findBlock("unidye", "blockMachine");
		world.func_147465_d(0, 64, 0, machine, 0, 3);
		EntityPlayer player = new EntityPlayer();
		player.field_70163_u = 65;
		// A right-click on side 1 opens GUI 0, giving the player a ContainerWoolDyer and, through
		// ClientProxy, a GuiWoolDyer screen.
		machine.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1, 0.5F);
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		System.out.println("Right-click opened " + player.field_71070_bA.getClass().getSimpleName() + " and " + screen.getClass().getSimpleName());

		// Slot 0 of the container is the machine's DyeSlot, so its inventory is the machine
		// itself.
		IInventory inventory = player.field_71070_bA.field_75151_b.get(0).field_75224_c;
		inventory.func_70299_a(0, OreDictionary.getOres("dyeRed").get(0).func_77946_l());
		inventory.func_70299_a(1, new ItemStack(Blocks.field_150325_L, 64, 0));
		System.out.println("Machine: " + describe(inventory.func_70301_a(0)) + " and " + describe(inventory.func_70301_a(1)));
		int ticks = 0;
		// Stops as soon as the output slot fills, or after 1000 passes; if it never fills, the
		// post-increment leaves ticks at 1001.
		while (inventory.func_70301_a(2) == null && ticks++ < 1000) {
			// One game tick: the world updates the machine, then the net supplies energy, then the
			// container sends any changed progress and energy.
			world.func_72939_s();
			net.tick();
			player.field_71070_bA.func_75142_b();
			if (ticks == 100) {
				System.out.println("Screen after 100 ticks:");
				screen.func_146280_a(Minecraft.func_71410_x(), 427, 240);
				screen.func_73863_a(0, 0, 0);
			}
		}
		System.out.println("After " + ticks + " ticks slot 2 holds " + describe(inventory.func_70301_a(2)) + ", slot 1 " + describe(inventory.func_70301_a(1)));

		// Registers the NEI handlers; index 0 of the crafting handlers is the wool dyer's.
		new NEI_Config().loadConfig();
		// Wool with damage 14, the colour MachineTest expects from red dye.
		TemplateRecipeHandler recipes = (TemplateRecipeHandler) API.craftingHandlers.get(0).getRecipeHandler("item", new ItemStack(Blocks.field_150325_L, 1, 14));
		System.out.println("NEI, " + recipes.getRecipeName() + " recipes for red wool: " + recipes.arecipes.size());
		for (TemplateRecipeHandler.CachedRecipe recipe : recipes.arecipes) {
			for (PositionedStack stack : recipe.getIngredients())
				System.out.println("  in:  " + describe(stack.item));
			for (PositionedStack stack : recipe.getOtherStacks())
				System.out.println("  out: " + describe(stack.item));
		}
		recipes.drawExtras(0);
	}
}
