// Stand-in for Minecraft 1.7.10's Container: its slots and the crafters watching it.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
	protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	/**
	 * Minecraft also rejects a duplicate crafter and sends it the full contents.
	 */
	public void func_75132_a(ICrafting crafter) {
		field_75149_d.add(crafter);
	}

	public void func_75142_b() {}

	public void func_75137_b(int id, int value) {}

	public ItemStack func_82846_b(EntityPlayer player, int slot) {
		return null;
	}

	public abstract boolean func_75145_c(EntityPlayer player);
}
