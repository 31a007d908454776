// Stand-in for the IC2 API's IC2Items: IC2's upgrade modules, one item told apart by damage.
package ic2.api.item;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class IC2Items {
	private static final Item upgradeModule = new Item("ic2.upgradeModule");

	public static ItemStack getItem(String name) {
		int damage = Arrays.asList("overclockerUpgrade", "transformerUpgrade").indexOf(name);
		return damage < 0 ? null : new ItemStack(upgradeModule, 1, damage);
	}
}
