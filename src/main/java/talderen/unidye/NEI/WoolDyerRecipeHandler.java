/*
 * Shows the Wool Dyeing Plant's recipes in NEI. Recipes are not read from RecipeManager. Each
 * query builds a Cached_Recipe for every pair of three material types and sixteen dye values, 48
 * in all, and keeps those that match. drawExtras reads the energy figures stored in each cached
 * recipe.
 */
package talderen.unidye.NEI;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

import talderen.unidye.Unidye;
import talderen.unidye.guis.GuiWoolDyer;

public class WoolDyerRecipeHandler extends TemplateRecipeHandler {
	
	/**
	 * Constructing the handler registers it for both recipe and usage lookups, so one instance
	 * serves both.
	 */
	public WoolDyerRecipeHandler(){
		API.registerRecipeHandler(this);
		API.registerUsageHandler(this);
	}
	
	/**
	 * The same 24×17 area at (40,18) is clickable in NEI's view and in GuiWoolDyer, and both open
	 * this handler's recipe ID. drawExtras draws the progress bar in that area.
	 */
	public void loadTransferRects(){
		transferRects.add(new RecipeTransferRect(new Rectangle(40,18,24,17),getRecipeID()));
		
		ArrayList guis = new ArrayList(), guiTransferRects = new ArrayList();
		guis.add(GuiWoolDyer.class);
		guiTransferRects.add(new RecipeTransferRect(new Rectangle(40,18,24,17),getRecipeID()));
		RecipeTransferRectHandler.registerRectsToGuis(guis, guiTransferRects);
	}
	
	public class Cached_Recipe extends CachedRecipe{
		public ArrayList products = new ArrayList<PositionedStack>();
		public ArrayList resources = new ArrayList<PositionedStack>();
		public int eu, tick;
		
		/**
		 * dye is expected in 0..15. The first input's damage is 15-dye and the output's damage is
		 * dye, so dye 3 gives input damage 12 and output damage 3. A type outside 0..2 leaves both
		 * lists empty and eu and tick at 0.
		 */
		public Cached_Recipe(int dye, int type){
			switch (type){
				case 0:{ // Wool
					resources.add(new PositionedStack(new ItemStack(Items.field_151100_aR,1,15-dye),19,17));
					resources.add(new PositionedStack(new ItemStack(Blocks.field_150325_L,Unidye.woolInWoolDyer),19,40));
					
					products.add(new PositionedStack(new ItemStack(Blocks.field_150325_L,Unidye.woolInWoolDyer,dye),70,17));
					
					eu = 2;
					tick = 200;
					break;
				}case 1:{ // Stained clay
					resources.add(new PositionedStack(new ItemStack(Items.field_151100_aR,1,15-dye),19,17));
					resources.add(new PositionedStack(new ItemStack(Blocks.field_150406_ce,10),19,40));
					
					products.add(new PositionedStack(new ItemStack(Blocks.field_150406_ce,10,dye),70,17));
					
					eu = 2;
					tick = 200;
					break;
				}case 2:{ // Hardened clay
					resources.add(new PositionedStack(new ItemStack(Items.field_151100_aR,1,15-dye),19,17));
					resources.add(new PositionedStack(new ItemStack(Blocks.field_150405_ch,10),19,40));
					
					products.add(new PositionedStack(new ItemStack(Blocks.field_150406_ce,10,dye),70,17));
					
					eu = 2;
					tick = 200;
					break;
				}
			}
		}
		
		public List<PositionedStack> getIngredients(){
			return getCycledIngredients(1, resources);
		}
		
		/**
		 * There is no single result; the outputs are shown through getOtherStacks instead.
		 */
		public PositionedStack getResult(){
			return null;
		}
		
		public ArrayList getOtherStacks(){
			return products;
		}
		
	}
	
	public void drawExtras(int recipe){
		drawProgressBar(40,18,176,80,24,17,20,0);
		
		Cached_Recipe rec = (Cached_Recipe) arecipes.get(recipe);
		
		// With eu 2 and tick 200 this prints 400 total, 2 per tick and 200/20 = 10 secs. The
		// division is integer, so partial seconds are dropped.
		GuiDraw.drawString("Total EU: "+String.valueOf(rec.eu*rec.tick),28,80,4210752,false);
		GuiDraw.drawString("EU per Tick: "+String.valueOf(rec.eu),28,90,4210752,false);
		GuiDraw.drawString("Time needed: "+String.valueOf(rec.tick/20)+" secs",28,100,4210752,false);
		GuiDraw.drawString("Every combination of dye",28,110,4210752,false);
		GuiDraw.drawString("and material supported.",28,120,4210752,false);
		
		// Resets the draw colour before binding the texture so the arrow at (70,40) is not tinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1);
		GuiDraw.changeTexture(getGuiTexture());
		GuiDraw.drawTexturedModalRect(70,40,176,52,10,14);
	}
	
	public void loadCraftingRecipes(String outputId, Object... results){
		// A request for this ID lists all 48 recipes; other IDs go to the base class.
		if (outputId.equals(getRecipeID())){
			for (int type = 0;type<3;type++)
				for (int dye = 0;dye<16;dye++)
					arecipes.add(new Cached_Recipe(dye,type));
		}else
			super.loadCraftingRecipes(outputId,results);
	}
	
	public void loadCraftingRecipes(ItemStack result){
		for (int type = 0;type<3;type++)
			for (int dye = 0;dye<16;dye++){
				Cached_Recipe rec = new Cached_Recipe(dye,type);
				// Builds every combination and keeps only those whose outputs contain the
				// requested stack.
				if (rec.contains(rec.products, result))
					arecipes.add(rec);
			}
	}
	
	public void loadUsageRecipes(ItemStack ingredient){
		for (int type = 0;type<3;type++)
			for (int dye = 0;dye<16;dye++){
				Cached_Recipe rec = new Cached_Recipe(dye,type);
				// Same scan as the result lookup, but it matches the ingredient against the
				// inputs.
				if (rec.contains(rec.resources, ingredient))
					arecipes.add(rec);
			}
	}
	
	public String getRecipeName(){
		return "Wool Dyeing Plant";
	}
	
	public String getGuiTexture(){
		return "unidye:textures/gui/GUIWoolDyerNEI.png";
	}
	
	/**
	 * One recipe per page leaves room for the text lines drawn at y 80 to 120.
	 */
	public int recipiesPerPage(){
		return 1;
	}

	public String getRecipeID(){
		return "Unidye.woolDyer";
	}
}
