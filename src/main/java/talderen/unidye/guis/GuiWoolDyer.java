/*
 * Draws the wool dyer screen over a ContainerWoolDyer for the given tile entity: a title and the
 * inventory label, then the background with an energy bar and a progress strip, whose sizes are
 * read from the tile entity's energy and progress fields on every draw.
 */
package talderen.unidye.guis;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

import talderen.unidye.containers.ContainerWoolDyer;
import talderen.unidye.tileentities.TileEntityWoolDyer;

public class GuiWoolDyer extends GuiContainer {

	private static final ResourceLocation gui = new ResourceLocation("unidye:textures/gui/GUIWoolDyer.png");
	
	//the tile entity this gui is for
	protected TileEntityWoolDyer tileentity;
	
	public GuiWoolDyer(InventoryPlayer Inv, TileEntityWoolDyer tileEntity) {
		super (new ContainerWoolDyer(Inv, tileEntity));
		this.tileentity = tileEntity;
	}

	protected void func_146979_b(int mouseX, int mouseY) {
	    this.field_146289_q.func_78276_b("Dyeing Plant", 8, 6, 4210752);
	    this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    this.field_146297_k.field_71446_o.func_110577_a(gui);
	    // Centres the texture: a width of 400 with field_146999_f of 180 gives x = 110.
	    int x = (this.field_146294_l - this.field_146999_f) / 2;
	    int y = (this.field_146295_m - this.field_147000_g) / 2;
	    this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	    
	    if(this.tileentity.energy > 0)
	    {
	    // The bar grows upward from a fixed bottom: with getEnergyScaled() of 5 it starts at y+60
	    // and copies 5 rows from texture row 61.
	    this.func_73729_b(x+76, y+51+14-getEnergyScaled(), 176, 66-getEnergyScaled(), 14, getEnergyScaled());
	    }
	    if(this.tileentity.progress > 0)
	    {
	    // Integer maths: progress 50 draws 12 pixels, and progress 3 draws none.
	    this.func_73729_b(x+45, y+28, 176, 80, 24*tileentity.progress/100, 17);
	    }
	}
	
    int getEnergyScaled()
    {
    	return (int)(14*(this.tileentity.energy)/this.tileentity.maxEnergy);
    }
    
    /**
     * Rises then falls across progress: 30 gives 7, 50 gives 13, 70 gives 7.
     */
    int getProgressScaled()
    {
    	if(this.tileentity.progress < 50){
    	return 26*this.tileentity.progress/100;}
    	else{
    	return 26*(100-this.tileentity.progress)/100;}
    }
}
