/*
 * Container linking the player's inventory to a wool dyer: six machine slots, each with its own
 * slot class, then the 27 main-inventory slots and the 9 hotbar slots. On the server it sends
 * progress and energy to each watcher, in full when the watcher joins and afterwards only when a
 * value has changed since the last check. On the client func_75137_b writes the received values
 * back into the tile so the screen can draw them. Shift-click transfer returns null for any slot.
 */
package talderen.unidye.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.containers.slots.OutputSlot;
import talderen.unidye.containers.slots.OverclockSlot;
import talderen.unidye.containers.slots.SteamSlot;
import talderen.unidye.containers.slots.TransformerSlot;
import talderen.unidye.containers.slots.WoolSlot;
import talderen.unidye.tileentities.TileEntityWoolDyer;

public class ContainerWoolDyer extends Container {
	
	protected TileEntityWoolDyer tileentity;
	/**
	 * Values sent last; they start at 0, so a machine still at 0 sends nothing after the join.
	 */
	private int lastProgress, lastEnergy;
	
	public ContainerWoolDyer(InventoryPlayer Inv, TileEntityWoolDyer tileEntity) {
		this.tileentity = tileEntity;
		
		func_75146_a(new DyeSlot(tileEntity, 0, 24, 27));
		func_75146_a(new WoolSlot(tileEntity, 1, 24, 50));
		func_75146_a(new OutputSlot(tileEntity, 2, 75, 27));
		func_75146_a(new OverclockSlot(tileEntity, 3, 152, 8));
		func_75146_a(new TransformerSlot(tileEntity, 4, 152, 26));
		func_75146_a(new SteamSlot(tileEntity, 5, 152, 44));
		
		for (int row = 0;row<3;row++)
			for (int column = 0;column<9;column++)
				func_75146_a(new Slot(Inv, column+row*9+9, 8+column*18, 84+row*18));
		for (int column = 0;column<9;column++)
			func_75146_a(new Slot(Inv, column, 8+column*18, 142));
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tileentity.func_70300_a(player);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		return null;
	}
	
	// The screen draws from the tile's progress and energy, which reach a client only as
	// progress bar updates: 0 is progress, 1 is energy.
	@Override
	public void func_75132_a(ICrafting crafter) {
		super.func_75132_a(crafter);
		crafter.func_71112_a(this, 0, tileentity.progress);
		// Energy is sent truncated to an int, dropping any fraction.
		crafter.func_71112_a(this, 1, (int) tileentity.energy);
	}
	
	@Override
	public void func_75142_b() {
		super.func_75142_b();
		// Every watcher gets each change; the last values are updated only after the loop so that
		// all of them see it.
		for (Object crafter : field_75149_d) {
			if (lastProgress != tileentity.progress)
				((ICrafting) crafter).func_71112_a(this, 0, tileentity.progress);
			if (lastEnergy != (int) tileentity.energy)
				((ICrafting) crafter).func_71112_a(this, 1, (int) tileentity.energy);
		}
		lastProgress = tileentity.progress;
		lastEnergy = (int) tileentity.energy;
	}
	
	@Override
	public void func_75137_b(int id, int value) {
		// Other ids are ignored; energy takes the whole received value.
		if (id == 0)
			tileentity.progress = value;
		else if (id == 1)
			tileentity.energy = value;
	}
}
