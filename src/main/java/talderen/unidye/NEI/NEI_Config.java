/*
 * NEI plugin entry point: loadConfig builds a WoolDyerRecipeHandler, whose constructor registers
 * it.
 */
package talderen.unidye.NEI;

import codechicken.nei.api.IConfigureNEI;

public class NEI_Config implements IConfigureNEI {
	
	@Override
	public void loadConfig() {
		new WoolDyerRecipeHandler();
	}

	@Override
	public String getName() {
		return "Unidye NEI Plugin";
	}

	@Override
	public String getVersion() {
		return "0.1 -> 0.1";
	}
	
}
