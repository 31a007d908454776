// Stand-in for Minecraft 1.7.10's client: its texture manager, font and open screen.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft theMinecraft = new Minecraft();
	public final TextureManager field_71446_o = new TextureManager();
	public final FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}
}
