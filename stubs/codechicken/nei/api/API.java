// Stand-in for NEI's API: the registered recipe and usage handlers, one of each class.
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

public class API {
	public static final List<ICraftingHandler> craftingHandlers = new ArrayList<ICraftingHandler>();
	public static final List<IUsageHandler> usageHandlers = new ArrayList<IUsageHandler>();

	private static <T> void register(List<T> handlers, T handler) {
		for (T registered : handlers)
			if (registered.getClass() == handler.getClass())
				return;
		handlers.add(handler);
	}

	public static void registerRecipeHandler(ICraftingHandler handler) {
		register(craftingHandlers, handler);
	}

	public static void registerUsageHandler(IUsageHandler handler) {
		register(usageHandlers, handler);
	}
}
