// Stand-in for NEI's IUsageHandler: gives a handler loaded with the recipes that use an input.
package codechicken.nei.recipe;

public interface IUsageHandler {
	IUsageHandler getUsageHandler(String inputId, Object... ingredients);
}
