// Stand-in for NEI's IConfigureNEI: a plugin that NEI finds and configures.
package codechicken.nei.api;

public interface IConfigureNEI {
	void loadConfig();

	String getName();

	String getVersion();
}
