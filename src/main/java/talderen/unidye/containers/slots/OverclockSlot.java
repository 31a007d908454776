/*
 * A slot whose func_75214_a check passes only when func_77969_a matches the stack against the IC2
 * item looked up as overclockerUpgrade.
 */
package talderen.unidye.containers.slots;

import ic2.api.item.IC2Items;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class OverclockSlot extends Slot {

	public OverclockSlot(IInventory inv, int slotID, int x, int y) {
		super(inv, slotID, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack items){
		return items.func_77969_a(IC2Items.getItem("overclockerUpgrade"));
	}

}
