// Stand-in for Forge 1.7.10's Fluid: a fluid known by its name.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

public class Fluid {
	static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
	protected final String fluidName;

	public Fluid(String fluidName) {
		this.fluidName = fluidName;
		// Forge registers a fluid only through FluidRegistry; here the constructor registers it.
		fluids.put(fluidName, this);
	}
}
