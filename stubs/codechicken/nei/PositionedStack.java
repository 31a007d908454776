// Stand-in for NEI's PositionedStack: an item stack at a place in a recipe.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack {
	public final ItemStack item;
	public final int relx, rely;

	/**
	 * Only an ItemStack is accepted; NEI also takes lists of stacks.
	 */
	public PositionedStack(Object object, int x, int y) {
		item = (ItemStack) object;
		relx = x;
		rely = y;
	}
}
