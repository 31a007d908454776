// Stand-in for NEI's TemplateRecipeHandler: a fresh handler is loaded for each lookup, an "item"
// lookup goes on to the ItemStack form, and transfer rectangles lead from a screen to a recipe id.
// Drawing is plain: a progress bar is drawn whole.
package codechicken.nei.recipe;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

public abstract class TemplateRecipeHandler implements ICraftingHandler, IUsageHandler {
	public LinkedList<RecipeTransferRect> transferRects = new LinkedList<RecipeTransferRect>();
	public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();

	public TemplateRecipeHandler() {
		loadTransferRects();
	}

	public abstract class CachedRecipe {
		public abstract PositionedStack getResult();

		public List<PositionedStack> getIngredients() {
			return new ArrayList<PositionedStack>();
		}

		public List<PositionedStack> getOtherStacks() {
			return new ArrayList<PositionedStack>();
		}

		/**
		 * Returns the list unchanged; NEI swaps in the next permutation of each multi-item stack
		 * for the cycle.
		 */
		public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
			return ingredients;
		}

		/**
		 * Compares item and damage of the one stack; NEI checks every permutation and lets
		 * wildcard damage match.
		 */
		public boolean contains(Collection<PositionedStack> ingredients, ItemStack ingredient) {
			for (PositionedStack stack : ingredients)
				if (stack.item.func_77969_a(ingredient))
					return true;
			return false;
		}
	}

	public static class RecipeTransferRect {
		public final Rectangle rect;
		public final String outputId;
		public final Object[] results;

		public RecipeTransferRect(Rectangle rect, String outputId, Object... results) {
			this.rect = rect;
			this.outputId = outputId;
			this.results = results;
		}
	}

	public static class RecipeTransferRectHandler {
		public static final Map<Class<? extends GuiContainer>, List<RecipeTransferRect>> guiMap = new HashMap<Class<? extends GuiContainer>, List<RecipeTransferRect>>();

		public static void registerRectsToGuis(List<Class<? extends GuiContainer>> classes, List<RecipeTransferRect> rects) {
			for (Class<? extends GuiContainer> guiClass : classes) {
				if (!guiMap.containsKey(guiClass))
					guiMap.put(guiClass, new ArrayList<RecipeTransferRect>());
				guiMap.get(guiClass).addAll(rects);
			}
		}
	}

	private TemplateRecipeHandler newInstance() {
		try {
			return getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public ICraftingHandler getRecipeHandler(String outputId, Object... results) {
		TemplateRecipeHandler handler = newInstance();
		handler.loadCraftingRecipes(outputId, results);
		return handler;
	}

	public IUsageHandler getUsageHandler(String inputId, Object... ingredients) {
		TemplateRecipeHandler handler = newInstance();
		handler.loadUsageRecipes(inputId, ingredients);
		return handler;
	}

	public void loadTransferRects() {}

	public void loadCraftingRecipes(String outputId, Object... results) {
		if (outputId.equals("item"))
			loadCraftingRecipes((ItemStack) results[0]);
	}

	public void loadCraftingRecipes(ItemStack result) {}

	public void loadUsageRecipes(String inputId, Object... ingredients) {
		if (inputId.equals("item"))
			loadUsageRecipes((ItemStack) ingredients[0]);
	}

	public void loadUsageRecipes(ItemStack ingredient) {}

	public abstract String getRecipeName();

	public abstract String getGuiTexture();

	public int recipiesPerPage() {
		return 2;
	}

	public void drawExtras(int recipe) {}

	/**
	 * Draws the full bar, ignoring ticks and direction; NEI draws only the part the cycle has
	 * reached, growing the given way.
	 */
	public void drawProgressBar(int x, int y, int tx, int ty, int w, int h, int ticks, int direction) {
		GuiDraw.drawTexturedModalRect(x, y, tx, ty, w, h);
	}
}
