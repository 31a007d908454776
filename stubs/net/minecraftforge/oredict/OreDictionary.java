// Stand-in for Forge 1.7.10's OreDictionary: stacks by ore name, starting with Forge's entries for
// the vanilla dyes (dyeBlack is dye 0 ... dyeWhite is dye 15).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

	static {
		String[] dyes = { "Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White" };
		for (int meta = 0; meta < 16; meta++)
			registerOre("dye" + dyes[meta], new ItemStack(Items.field_151100_aR, 1, meta));
	}

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore.func_77946_l());
	}

	/**
	 * Forge returns an unmodifiable list; adding to this one registers the stack.
	 */
	public static ArrayList<ItemStack> getOres(String name) {
		if (!ores.containsKey(name))
			ores.put(name, new ArrayList<ItemStack>());
		return ores.get(name);
	}
}
