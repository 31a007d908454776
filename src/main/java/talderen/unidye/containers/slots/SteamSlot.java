/*
 * A slot whose func_75214_a check passes when the stack matches, by func_77969_a, any Ore
 * Dictionary entry registered under craftingSteamUpgrade.
 */
package talderen.unidye.containers.slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class SteamSlot extends Slot {

	public SteamSlot(IInventory inv, int slotID, int x, int y) {
		super(inv, slotID, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack items){
		for(ItemStack is : OreDictionary.getOres("craftingSteamUpgrade"))
		{
			if(items.func_77969_a(is))
				return true;
		}
		// Also reached when no entries are registered under that name.
		return false;
	}
	

}
