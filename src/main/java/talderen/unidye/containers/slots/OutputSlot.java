/*
 * A slot whose func_75214_a check returns false for every stack, whatever the stack holds.
 */
package talderen.unidye.containers.slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class OutputSlot extends Slot {

	public OutputSlot(IInventory inv, int slotID, int x, int y) {
		super(inv, slotID, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack items){
	 return false;
	}
	

}
