/*
 * A slot whose func_75214_a check passes only for stacks whose item appears in the shared okay
 * list.
 */
package talderen.unidye.containers.slots;

import java.util.ArrayList;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class WoolSlot extends Slot {

	public static ArrayList okay = new ArrayList();

	public WoolSlot(IInventory inv, int slotID, int x, int y) {
		super(inv, slotID, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack items){
		return okay.contains(items.func_77973_b());
	}
	
	static {
		// Runs once when the class loads, so these two items are listed before WoolDyerRecipe adds
		// others, and it skips any already present.
		okay.add(Item.func_150898_a(Blocks.field_150325_L));
		okay.add(Item.func_150898_a(Blocks.field_150405_ch));
	}

}
