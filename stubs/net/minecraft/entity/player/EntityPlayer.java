// Stand-in for Minecraft 1.7.10's player, with Forge's openGui. Server and client are one here:
// openGui opens the mod's container and the screen at once, and the progress bar updates that
// would go over the network go straight to the open screen's container.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.world.World;

public class EntityPlayer extends Entity implements ICrafting {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		Minecraft.func_71410_x().field_71462_r = (GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z);
		field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if (field_71070_bA != null)
			field_71070_bA.func_75132_a(this);
	}

	public void func_71112_a(Container container, int id, int value) {
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen instanceof GuiContainer)
			((GuiContainer) screen).field_147002_h.func_75137_b(id, value);
	}
}
