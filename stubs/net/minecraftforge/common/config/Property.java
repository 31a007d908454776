// Stand-in for Forge 1.7.10's config Property: one value of a config file, kept as text.
package net.minecraftforge.common.config;

public class Property {
	final char type;
	String value, comment;

	Property(char type, String value) {
		this.type = type;
		this.value = value;
	}

	public int getInt(int defaultValue) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Public in Forge; package-private here.
	 */
	boolean getBoolean(boolean defaultValue) {
		return "true".equalsIgnoreCase(value) || !"false".equalsIgnoreCase(value) && defaultValue;
	}

	public void set(String value) {
		this.value = value;
	}
}
