/*
 * A slot whose func_75214_a check passes only for stacks whose item appears in the shared okay
 * list.
 */
package talderen.unidye.containers.slots;

import java.util.ArrayList;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class DyeSlot extends Slot {

	/**
	 * Filled by WoolDyerRecipe construction, with each dye item listed once.
	 */
	public static ArrayList<Item> okay = new ArrayList<Item>();

	public DyeSlot(IInventory inv, int slotID, int x, int y) {
		super(inv, slotID, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack items){
		return okay.contains(items.func_77973_b());
	}

}
