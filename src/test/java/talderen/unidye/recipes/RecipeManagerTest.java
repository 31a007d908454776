/*
 * JUnit tests of RecipeManager's lookups, each built on fresh Item instances that no other recipe
 * uses, since the recipe lists are shared static state. The wool dyer lookup needs equal items and
 * damage and at least the recipe's counts; crystalliser lookups match inputs in order or, with the
 * flag set, in any order.
 */
package talderen.unidye.recipes;

import static org.junit.Assert.*;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class RecipeManagerTest {
	private static ItemStack stack(Item item, int count, int damage) {
		return new ItemStack(item, count, damage);
	}

	private static int field(Object recipe, String name) throws Exception {
		// Reads a declared int field by name without setAccessible, so the field must be reachable
		// from this package.
		return recipe.getClass().getDeclaredField(name).getInt(recipe);
	}

	@Test
	public void woolDyerRecipeNeedsTheSameItemsAndEnough() {
		Item dye = new Item("test dye"), cloth = new Item("test cloth");
		RecipeManager.addWoolDyerRecipe(stack(dye, 1, 2), stack(cloth, 4, 0), stack(cloth, 4, 2));
		// Dye 3 ≥ 1 and cloth 5 ≥ 4 with matching damage find the recipe, with output damage 2 and
		// 200 ticks though no time was given; 3 cloth, or dye damage 1, find nothing.
		RecipeManager.WoolDyerRecipe recipe = RecipeManager.getWoolDyerRecipe(stack(dye, 3, 2), stack(cloth, 5, 0));
		assertEquals(2, recipe.getOutput().func_77960_j());
		assertEquals(200, recipe.getTime());
		assertNull(RecipeManager.getWoolDyerRecipe(stack(dye, 1, 2), stack(cloth, 3, 0)));
		assertNull(RecipeManager.getWoolDyerRecipe(stack(dye, 1, 1), stack(cloth, 4, 0)));
	}

	@Test
	public void fishingRecipeMatchesTheRodWhateverItsDamage() {
		Item rod = new Item("test rod");
		RecipeManager.addFishingRecipe(stack(rod, 1, 0), 5);
		// Damage 37 still matches a rod added with damage 0.
		assertNotNull(RecipeManager.getFishingRecipe(stack(rod, 1, 37)));
		assertNull(RecipeManager.getFishingRecipe(stack(new Item("other rod"), 1, 0)));
	}

	@Test
	public void crystalliserRecipeInOrderOrAnyOrderScaledByOutput() throws Exception {
		Item a = new Item("a"), b = new Item("b"), c = new Item("c"), d = new Item("d");
		RecipeManager.addCrystalliserRecipe(stack(a, 3, 0), stack(a, 1, 0), stack(b, 1, 0), stack(c, 1, 0), stack(d, 1, 0), 10, 100, 5);
		// An output of 3 of item a scales the given 100 ticks and 5 UU to 300 and 15.
		Object recipe = RecipeManager.getCrystalliserRecipe(stack(a, 1, 0), stack(b, 1, 0), stack(c, 1, 0), stack(d, 1, 0), false);
		assertEquals(300, field(recipe, "Ticks"));
		assertEquals(15, field(recipe, "UU"));
		// Reversed inputs match only with the any-order flag; a different damage on the first
		// input fails, while one on the second input still matches.
		assertNull(RecipeManager.getCrystalliserRecipe(stack(d, 1, 0), stack(c, 1, 0), stack(b, 1, 0), stack(a, 1, 0), false));
		recipe = RecipeManager.getCrystalliserRecipe(stack(d, 1, 0), stack(c, 1, 0), stack(b, 1, 0), stack(a, 1, 0), true);
		assertEquals(300, field(recipe, "Ticks"));
		assertNotNull(RecipeManager.getCrystalliserRecipe(stack(b, 1, 0), stack(a, 1, 0), stack(c, 1, 0), stack(d, 1, 0), true));
		assertNull(RecipeManager.getCrystalliserRecipe(stack(a, 1, 1), stack(b, 1, 0), stack(c, 1, 0), stack(d, 1, 0), false));
		assertNotNull(RecipeManager.getCrystalliserRecipe(stack(a, 1, 0), stack(b, 1, 1), stack(c, 1, 0), stack(d, 1, 0), false));
	}
}
