// Stand-in for Minecraft 1.7.10's NBTTagCompound: named values; a missing one reads as 0 or false.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	private Number number(String key) {
		Object value = tags.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, value);
	}

	public void func_74777_a(String key, short value) {
		tags.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public String func_74779_i(String key) {
		Object value = tags.get(key);
		return value instanceof String ? (String) value : "";
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	/**
	 * The type argument is ignored here; Minecraft's getTagList returns a new empty list when a
	 * non-empty stored list holds another tag type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		Object value = tags.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}
}
