// Stand-in for Minecraft 1.7.10's Item: an item with a numeric id, as saved in NBT.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;

public class Item {
	private static final List<Item> itemRegistry = new ArrayList<Item>();
	public String name;

	public Item(String name) {
		this.name = name;
		itemRegistry.add(this);
	}

	public static Item func_150898_a(Block block) {
		return block.item;
	}

	public static int func_150891_b(Item item) {
		return itemRegistry.indexOf(item);
	}

	public static Item func_150899_d(int id) {
		return itemRegistry.get(id);
	}
}
