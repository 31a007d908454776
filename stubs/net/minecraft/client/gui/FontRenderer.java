// Stand-in for Minecraft 1.7.10's FontRenderer: drawing a string prints it.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int colour) {
		System.out.println("string \"" + text + "\" at " + x + "," + y + " colour " + colour);
		return x + 6 * text.length();
	}
}
