// Stand-in for Minecraft 1.7.10's TileEntity: position, world, NBT and the registered tile ids.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class<?>> nameToClassMap = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> classToNameMap = new HashMap<Class<?>, String>();
	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;

	public static void func_145826_a(Class<?> tileClass, String id) {
		if (nameToClassMap.containsKey(id))
			throw new IllegalArgumentException("Duplicate id: " + id);
		nameToClassMap.put(id, tileClass);
		classToNameMap.put(tileClass, id);
	}

	public void func_145845_h() {}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		String id = classToNameMap.get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping!");
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	/**
	 * Empty here; Minecraft's invalidate marks the tile invalid, so isInvalid then reports true.
	 */
	public void func_145843_s() {}

	public void onChunkUnload() {}

	public static TileEntity func_145827_c(NBTTagCompound tag) {
		Class<?> tileClass = nameToClassMap.get(tag.func_74779_i("id"));
		if (tileClass == null)
			return null;
		try {
			TileEntity tile = (TileEntity) tileClass.newInstance();
			tile.func_145839_a(tag);
			return tile;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
