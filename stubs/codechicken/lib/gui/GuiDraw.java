// Stand-in for CodeChickenLib's GuiDraw: draws through the stand-in client, one line a call.
package codechicken.lib.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

/**
 * Draws through the client; drawString ignores shadow, which CodeChickenLib honours.
 */
public class GuiDraw {
	private static final Gui gui = new Gui();

	public static void drawString(String text, int x, int y, int colour, boolean shadow) {
		Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x, y, colour);
	}

	public static void changeTexture(String texture) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation(texture));
	}

	public static void drawTexturedModalRect(int x, int y, int tx, int ty, int w, int h) {
		gui.func_73729_b(x, y, tx, ty, w, h);
	}
}
