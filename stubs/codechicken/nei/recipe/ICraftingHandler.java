// Stand-in for NEI's ICraftingHandler: gives a handler loaded with the recipes for an output.
package codechicken.nei.recipe;

public interface ICraftingHandler {
	ICraftingHandler getRecipeHandler(String outputId, Object... results);
}
