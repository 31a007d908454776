/*
 * JUnit tests of the wool dyer tile and of BaseIC2Generator, with machines built through Game so
 * the mod is loaded first. They cover one batch, the cases where the machine waits, the upgrades,
 * IC2 energy events and injection, NBT round trips, sided automation, wrenching and a generator's
 * offer. A listener registered once records every energy load and unload event, and events counts
 * the entries for one tile.
 */
package talderen.unidye;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.item.IC2Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import talderen.unidye.tileentities.BaseIC2Generator;
import talderen.unidye.tileentities.TileEntityWoolDyer;

public class MachineTest {
	private static final List<Object[]> energyEvents = new ArrayList<Object[]>();
	private static final Fluid steam = new Fluid("steam");

	static {
		// Touches Game so its static block loads the mod before the listener is registered.
		new Game();
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent
			public void onLoad(EnergyTileLoadEvent event) {
				energyEvents.add(new Object[] { "load", event.energyTile });
			}

			@SubscribeEvent
			public void onUnload(EnergyTileUnloadEvent event) {
				energyEvents.add(new Object[] { "unload", event.energyTile });
			}
		});
	}

	private static int events(String kind, Object tile) {
		int count = 0;
		for (Object[] event : energyEvents)
			count += event[0].equals(kind) && event[1] == tile ? 1 : 0;
		return count;
	}

	private static ItemStack wool(int count, int colour) {
		return new ItemStack(Blocks.field_150325_L, count, colour);
	}

	/** A machine with red dye, 10 white wool and a full buffer. */
	private static TileEntityWoolDyer loaded() {
		TileEntityWoolDyer machine = Game.machine();
		machine.inv[0] = new ItemStack(Items.field_151100_aR, 1, 1);
		machine.inv[1] = wool(10, 0);
		machine.energy = 1000;
		return machine;
	}

	@Test
	public void dyesABatch() {
		TileEntityWoolDyer machine = loaded();
		// A batch takes 200 ticks: after 199 the output is empty and the machine working, and tick
		// 200 gives 10 wool of damage 14 and empties both inputs, taking energy from 1000 to 600.
		Game.tick(machine, 199);
		assertNull(machine.inv[2]);
		assertTrue(machine.isWorking());
		Game.tick(machine, 1);
		assertTrue(wool(10, 14).func_77969_a(machine.inv[2]));
		assertEquals(10, machine.inv[2].field_77994_a);
		assertNull(machine.inv[0]);
		assertNull(machine.inv[1]);
		assertEquals(600, machine.energy, 0);
	}

	@Test
	public void waitsForInputsEnergyAndRoom() {
		// Each output blocks a batch: dye is a different item, and 60 wool plus 10 more would pass
		// the 64 stack limit.
		ItemStack[] outputs = { new ItemStack(Items.field_151100_aR, 1, 0), wool(60, 14) };
		for (ItemStack output : outputs) {
			TileEntityWoolDyer machine = loaded();
			machine.inv[2] = output;
			Game.tick(machine, 300);
			assertEquals(10, machine.inv[1].field_77994_a);
			assertFalse(machine.isWorking());
		}
		TileEntityWoolDyer machine = loaded();
		// With only 1 EU, far under a batch's 400, progress never starts and the 1 EU stays.
		machine.energy = 1;
		Game.tick(machine, 300);
		assertEquals(0, machine.progress);
		assertEquals(1, machine.energy, 0);

		machine = loaded();
		// Removing the dye for one tick after 100 resets progress, so 199 more ticks after it
		// returns still leave the output empty.
		Game.tick(machine, 100);
		ItemStack dye = machine.inv[0];
		machine.inv[0] = null;
		Game.tick(machine, 1);
		assertEquals(0, machine.progress);
		machine.inv[0] = dye;
		Game.tick(machine, 199);
		assertNull(machine.inv[2]);
	}

	@Test
	public void upgradesSpeedUpRaiseInputAndRunOnSteam() {
		TileEntityWoolDyer machine = loaded();
		// Three overclockers finish the batch in 50 ticks and use all 1200 EU, 24 a tick, against
		// 400 EU over 200 ticks without them.
		machine.inv[3] = IC2Items.getItem("overclockerUpgrade");
		machine.inv[3].field_77994_a = 3;
		machine.energy = 24 * 50;
		Game.tick(machine, 50);
		assertEquals(10, machine.inv[2].field_77994_a);
		assertEquals(0, machine.energy, 0);

		machine = Game.machine();
		// Two transformers, read on the first tick, raise the input limit to 512 at tier 3 and
		// this fresh machine's demand to 2000; a 512 EU packet is taken whole and the block is
		// still there.
		machine.inv[4] = IC2Items.getItem("transformerUpgrade");
		machine.inv[4].field_77994_a = 2;
		Game.tick(machine, 1);
		assertEquals(512, machine.maxInput);
		assertEquals(3, machine.getSinkTier());
		assertEquals(2000, machine.getDemandedEnergy(), 0);
		assertEquals(0, machine.injectEnergy(ForgeDirection.UNKNOWN, 512, 512), 0);
		assertNotNull(machine.field_145850_b.func_147438_o(0, 64, 0));

		machine = loaded();
		machine.energy = 0;
		// With the steam module in slot 5 and no EU, 1000 mB of steam filled from above runs the
		// whole batch at 4 mB a tick, leaving 200.
		machine.inv[5] = new ItemStack(new Item("steam module"), 1, 0);
		assertTrue(machine.canFill(ForgeDirection.UP, steam));
		assertEquals(1000, machine.fill(ForgeDirection.UP, new FluidStack(steam, 1000), true));
		assertEquals(1000, machine.getTankInfo(ForgeDirection.UP)[0].fluid.amount);
		Game.tick(machine, 200);
		assertEquals(10, machine.inv[2].field_77994_a);
		assertEquals(1000 - 200 * 4, machine.steamTank.getFluidAmount());
	}

	@Test
	public void takesEnergyFromTheNet() {
		TileEntityWoolDyer machine = Game.machine();
		// Two ticks, yet one load event: the machine joins the net once.
		Game.tick(machine, 2);
		assertEquals(1, events("load", machine));
		machine.energy = 400;
		// Demand is what the 1000 EU buffer lacks: 1000 − 400 = 600.
		assertEquals(600, machine.getDemandedEnergy(), 0);
		machine.energy = 990;
		// From 990, a 32 EU packet fills the buffer with 10 and returns the other 22.
		assertEquals(22, machine.injectEnergy(ForgeDirection.UNKNOWN, 32, 32), 0);
		assertEquals(1000, machine.energy, 0);

		machine.energy = 0;
		// A 33 EU packet at voltage 33 is stored nowhere, nothing is returned, and the block is
		// gone.
		assertEquals(0, machine.injectEnergy(ForgeDirection.UNKNOWN, 33, 33), 0);
		assertEquals(0, machine.energy, 0);
		assertNull(machine.field_145850_b.func_147439_a(0, 64, 0));
		machine.onChunkUnload();
		assertEquals(1, events("unload", machine));

		// Chunk unload followed by func_145843_s still gives a single unload event.
		machine = Game.machine();
		Game.tick(machine, 1);
		machine.onChunkUnload();
		machine.func_145843_s();
		assertEquals(1, events("unload", machine));
	}

	@Test
	public void savesAndLoadsEverything() {
		TileEntityWoolDyer machine = loaded();
		machine.inv[3] = IC2Items.getItem("overclockerUpgrade");
		machine.inv[5] = new ItemStack(new Item("steam module"), 1, 0);
		machine.fill(ForgeDirection.UP, new FluidStack(steam, 300), true);
		machine.energy = 500;
		machine.setFacing((short) 2);
		machine.setWorking(true);
		NBTTagCompound tag = new NBTTagCompound();
		// Slots, fluid, energy, facing and working state must all come back from the tag in a new
		// tile.
		machine.func_145841_b(tag);

		TileEntityWoolDyer loaded = (TileEntityWoolDyer) TileEntity.func_145827_c(tag);
		for (int slot = 0; slot < 6; slot++)
			if (machine.inv[slot] == null)
				assertNull(loaded.inv[slot]);
			else {
				assertTrue(machine.inv[slot].func_77969_a(loaded.inv[slot]));
				assertEquals(machine.inv[slot].field_77994_a, loaded.inv[slot].field_77994_a);
			}
		assertEquals(500, loaded.energy, 0);
		assertEquals(2, loaded.getFacing());
		assertTrue(loaded.isWorking());
		assertEquals(300, loaded.steamTank.getFluidAmount());
		assertEquals(64, loaded.field_145848_d);
	}

	@Test
	public void automationUsesTheRightSlots() {
		TileEntityWoolDyer machine = Game.machine();
		ItemStack dye = new ItemStack(Items.field_151100_aR, 1, 3), wool = wool(1, 0), clay = new ItemStack(Blocks.field_150405_ch, 1, 0);
		// Side 1 exposes the dye, wool and output slots, 0 to 2.
		assertArrayEquals(new int[] { 0, 1, 2 }, machine.func_94128_d(1));
		// Slot 0 takes dye but not wool; slot 1 takes wool and the clay block but not dye; slot 2
		// takes nothing in but lets wool out, which slot 1 does not.
		assertTrue(machine.func_102007_a(0, dye, 1));
		assertFalse(machine.func_102007_a(0, wool, 1));
		assertTrue(machine.func_102007_a(1, wool, 1));
		assertTrue(machine.func_102007_a(1, clay, 1));
		assertFalse(machine.func_102007_a(1, dye, 1));
		assertFalse(machine.func_102007_a(2, wool, 1));
		assertTrue(machine.func_102008_b(2, wool, 1));
		assertFalse(machine.func_102008_b(1, wool, 1));
	}

	@Test
	public void wrenchTurnsAndDropsTheMachine() {
		TileEntityWoolDyer machine = Game.machine();
		EntityPlayer player = new EntityPlayer();
		// The wrench may set facing 2 but not 1 or 5.
		assertFalse(machine.wrenchCanSetFacing(player, 1));
		assertFalse(machine.wrenchCanSetFacing(player, 5));
		assertTrue(machine.wrenchCanSetFacing(player, 2));
		assertTrue(machine.getNetworkedFields().contains("facing"));
		assertTrue(machine.wrenchCanRemove(player));
		// The drop is one machine item with damage 3, the metadata Game places it with.
		ItemStack drop = machine.getWrenchDrop(player);
		assertSame(Item.func_150898_a(Game.machineBlock()), drop.func_77973_b());
		assertEquals(3, drop.func_77960_j());
		assertEquals(1, drop.field_77994_a);
	}

	@Test
	public void generatorOffersAtMost32() {
		BaseIC2Generator generator = new BaseIC2Generator(100);
		new World(false).func_147455_a(0, 0, 0, generator);
		// The first update tick puts the generator on the net.
		generator.func_145845_h();
		assertEquals(1, events("load", generator));
		assertTrue(generator.getNetworkedFields().contains("facing"));
		generator.energy = 50;
		// The offer is capped at 32: from 50 EU it offers 32, then 18 once 32 are drawn.
		assertEquals(32, generator.getOfferedEnergy(), 0);
		generator.drawEnergy(32);
		assertEquals(18, generator.getOfferedEnergy(), 0);
		// func_145843_s and onChunkUnload together give one unload event.
		generator.func_145843_s();
		generator.onChunkUnload();
		assertEquals(1, events("unload", generator));
	}
}
