// Stand-in for Minecraft 1.7.10's Gui: drawing a textured rectangle prints it.
package net.minecraft.client.gui;

public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		System.out.println("rect at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
	}
}
