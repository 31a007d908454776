/*
 * Holds static recipe lists for three machines and finds the first registered recipe that matches
 * the given input stacks. Recipe objects are inner classes created through the shared instance.
 * Building a wool dyer recipe also adds its dye and wool items to DyeSlot.okay and WoolSlot.okay,
 * so DyeSlot's check passes only for items from recipes already registered. Crystalliser recipes
 * are stored twice: once as given, and once as 23 reorderings of their four inputs in a private
 * list. Lookup consults that private list, reordering the inputs too, only when usePermutations is
 * set and no recipe matches the inputs as given.
 */
package talderen.unidye.recipes;

import java.util.ArrayList;

import net.minecraft.item.ItemStack;

import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.containers.slots.WoolSlot;

public class RecipeManager
{
	/**
	 * Recipe taking a dye stack and a wool stack; the stored stacks also set the minimum
	 * field_77994_a each input must reach in getWoolDyerRecipe.
	 */
	public class WoolDyerRecipe
	{
		protected ItemStack Dye;
		protected ItemStack Wool;
		protected ItemStack Output;
		protected int EUtick;
		protected int Ticks;
		
		/**
		 * dyeSlot and woolSlot must be non-null, because their func_77973_b is read right away.
		 */
		protected WoolDyerRecipe(ItemStack dyeSlot, ItemStack woolSlot, ItemStack output, int EUt, int ticks)
		{
			this.Dye = dyeSlot;
			this.Wool = woolSlot;
			this.Output = output;
			this.EUtick = EUt;
			this.Ticks = ticks;
			// The contains checks keep each item listed once, so two recipes sharing a dye leave a
			// single entry for it.
			if(!DyeSlot.okay.contains(dyeSlot.func_77973_b()))
			DyeSlot.okay.add(dyeSlot.func_77973_b());
			if(!WoolSlot.okay.contains(woolSlot.func_77973_b()))
			WoolSlot.okay.add(woolSlot.func_77973_b());
		}
		/**
		 * Each getter returns func_77946_l of the stored stack rather than the field itself, while
		 * getWoolDyerRecipe reads the fields directly.
		 */
		public ItemStack getDye()
		{
			return this.Dye.func_77946_l();
		}
		
		public ItemStack getWool()
		{
			return this.Wool.func_77946_l();
		}	
		
		public ItemStack getOutput()
		{
			return this.Output.func_77946_l();
		}	
		
		/**
		 * The value passed as EUt, which is 2 when the three-argument addWoolDyerRecipe is used.
		 */
		public int getEU()
		{
			return this.EUtick;
		}
		
		/**
		 * Tick count, which defaults to 200.
		 */
		public int getTime()
		{
			return this.Ticks;
		}
	}
	
	/**
	 * Holds a rod stack plus a chance value, energy and ticks; lookup compares only the rod.
	 */
	private class FishingRecipe
	{
		protected ItemStack Fishingrod;
		protected int FishChance;
		protected int EUtick;
		protected int Ticks;
		
		protected FishingRecipe(ItemStack rod, int fishChance, int EUt, int ticks)
		{
			this.Fishingrod = rod;
			this.FishChance = fishChance;
			this.EUtick = EUt;
			this.Ticks = ticks;
		}
	}
	
	/**
	 * Four ordered input stacks, plus output, energy, ticks and a UU amount. Inputs two to four
	 * may be null to mean an empty input, but the first must be non-null because lookups read it
	 * directly.
	 */
	private class CrystalliserRecipe
	{
		protected ItemStack Inputs[] = new ItemStack[4]; //4 input crystal matrix
		protected ItemStack Output;
		protected int EUtick;
		protected int Ticks;
		protected int UU;
		
		/**
		 * The seven-argument form leaves UU at 0; addCrystalliserRecipe uses the eight-argument
		 * form.
		 */
		protected CrystalliserRecipe(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack output, int EUt, int ticks)
		{
			this.Inputs[0] = input1;
			this.Inputs[1] = input2;
			this.Inputs[2] = input3;
			this.Inputs[3] = input4;
			this.Output = output;
			this.EUtick = EUt;
			this.Ticks = ticks;
			this.UU = 0;
		}
		
		protected CrystalliserRecipe(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4, ItemStack output, int EUt, int ticks, int UU)
		{
			this.Inputs[0] = input1;
			this.Inputs[1] = input2;
			this.Inputs[2] = input3;
			this.Inputs[3] = input4;
			this.Output = output;
			this.EUtick = EUt;
			this.Ticks = ticks;
			this.UU = UU;
		}
		
		private void checkInputs(ItemStack input1, ItemStack input2, ItemStack input3, ItemStack input4)
		{
			
		}
	}
	
	/**
	 * The inner recipe classes are not static, so each needs an enclosing RecipeManager; this
	 * single object supplies it through instance.new in every add method.
	 */
	private static RecipeManager instance = new RecipeManager();

	// woolDye
		public static ArrayList<WoolDyerRecipe> woolDyerRecipes = new ArrayList<WoolDyerRecipe>();
		/**
		 * Appends in call order, and lookups return the first match, so an earlier recipe shadows
		 * a later one with the same inputs.
		 */
		public static void addWoolDyerRecipe(ItemStack in, ItemStack in2, ItemStack out, int energy, int tick){
			woolDyerRecipes.add(instance.new WoolDyerRecipe(in, in2, out, energy, tick));
		}
		/**
		 * Defaults energy to 2 and time to 200.
		 */
		public static void addWoolDyerRecipe(ItemStack in, ItemStack in2, ItemStack out){
			addWoolDyerRecipe(in, in2, out, 2, 200);
		}
	
		/**
		 * Returns null when either stack is null or when no recipe matches.
		 */
		public static WoolDyerRecipe getWoolDyerRecipe(ItemStack in, ItemStack in2) {
	        if(in == null || in2 == null) return null;
	    	for(WoolDyerRecipe rec : woolDyerRecipes){
	        	ItemStack recIn = rec.Dye;
	        	ItemStack recIn2 = rec.Wool;
	            // Both items must pass func_77969_a, and each input's field_77994_a must reach the
	            // recipe's. For example, a recipe wool of 2 fails with an input of 1 and passes
	            // with an input of 5.
	            if(recIn.func_77969_a(in) && recIn2.func_77969_a(in2) && ( in.field_77994_a >= recIn.field_77994_a && in2.field_77994_a >= recIn2.field_77994_a )){ return rec;
	            }
	        }
	       return null;
	    }
	
	//fishing
		public static ArrayList<FishingRecipe> fishingRecipes = new ArrayList<FishingRecipe>();
		
		/**
		 * Follows the same pattern as the wool dyer list, but adds nothing to any slot list.
		 */
		public static void addFishingRecipe(ItemStack in, int fish, int eu, int tick){
			fishingRecipes.add(instance.new FishingRecipe(in, fish, eu, tick));
		}
		/**
		 * Defaults energy to 1 and time to 400.
		 */
		public static void addFishingRecipe(ItemStack in, int fish){
			addFishingRecipe(in, fish, 1, 400);
		}
	
		public static FishingRecipe getFishingRecipe(ItemStack rod) {
	        if(rod == null) return null;
	    	for(FishingRecipe rec : fishingRecipes){
	        	ItemStack recIn = rec.Fishingrod;
	            // Only func_77973_b identity and field_77994_a are compared, so rods differing in
	            // func_77960_j or any other data match the same recipe.
	            if(recIn.func_77973_b() == rod.func_77973_b() && ( rod.field_77994_a >= recIn.field_77994_a )){ return rec;
	            }
	        }
	       return null;
	    }
		
	//crystalliser
		public static ArrayList<CrystalliserRecipe> crystalliserRecipes = new ArrayList<CrystalliserRecipe>();
		/**
		 * Holds the 23 reordered copies of every crystalliser recipe and is read only by
		 * getCrystalliserPermutationRecipe.
		 */
		private static ArrayList<CrystalliserRecipe> crystalliserAnyRecipes = new ArrayList<CrystalliserRecipe>();
		
		/**
		 * Time and UU scale with the output's field_77994_a, so out must be non-null. For example,
		 * out of 3 with tick 100 and uuM 5 stores 300 ticks and 15 UU, while eu is stored
		 * unscaled.
		 */
		public static void addCrystalliserRecipe(ItemStack out, ItemStack in1, ItemStack in2, ItemStack in3, ItemStack in4, int eu, int tick, int uuM){
			crystalliserRecipes.add(instance.new CrystalliserRecipe(in1, in2, in3, in4, out, eu, tick*out.field_77994_a, uuM*out.field_77994_a));
			addCrystalliserPermutationRecipes(out, in1, in2, in3, in4, eu, tick*out.field_77994_a, uuM*out.field_77994_a);
		}
		
		/**
		 * Adds every ordering of the four inputs except the given one, 23 in all. Each copy shares
		 * the output, eu and the already scaled tick and uuM; the direct list keeps the given
		 * order.
		 */
		private static void addCrystalliserPermutationRecipes(ItemStack out, ItemStack in1, ItemStack in2, ItemStack in3, ItemStack in4, int eu, int tick, int uuM){
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1, in2, in4, in3, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1, in3, in2, in4, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1, in3, in4, in2, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1, in4, in3, in2, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in1, in4, in2, in3, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2, in1, in3, in4, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2, in1, in4, in3, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2, in3, in1, in4, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2, in3, in4, in1, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2, in4, in1, in3, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in2, in4, in3, in1, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3, in1, in2, in4, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3, in1, in4, in2, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3, in2, in1, in4, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3, in2, in4, in1, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3, in4, in2, in1, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in3, in4, in1, in2, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4, in1, in2, in3, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4, in1, in3, in2, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4, in2, in1, in3, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4, in2, in3, in1, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4, in3, in2, in1, out, eu, tick, uuM));
			crystalliserAnyRecipes.add(instance.new CrystalliserRecipe(in4, in3, in1, in2, out, eu, tick, uuM));
		}
		
		/**
		 * Checks the direct list first, in registration order; a null in1 returns null at once.
		 */
		public static CrystalliserRecipe getCrystalliserRecipe(ItemStack in1, ItemStack in2, ItemStack in3, ItemStack in4, boolean usePermutations) {
	        if(in1 == null) return null;
	    	for(CrystalliserRecipe rec : crystalliserRecipes){
	        	ItemStack recIn1 = rec.Inputs[0];
	        	ItemStack recIn2 = rec.Inputs[1];
	        	ItemStack recIn3 = rec.Inputs[2];
	        	ItemStack recIn4 = rec.Inputs[3];
	            // The first input must match the item and func_77960_j, and must reach the
	            // recipe's field_77994_a. Inputs two to four must be null on both sides, or share
	            // an item with enough field_77994_a, with no func_77960_j test. For example,
	            // recipe (A, B, null, null) matches inputs (A, B, null, null) but not (A, B, C,
	            // null).
	            if(		recIn1.func_77973_b() == in1.func_77973_b() 
	            		&& ( in1.field_77994_a >= recIn1.field_77994_a )
	            		&& recIn1.func_77960_j() == in1.func_77960_j()
	            		&& (
	            				( (recIn2 == null && in2 == null ) || (recIn2 != null && in2 != null && recIn2.func_77973_b() == in2.func_77973_b() && ( in2.field_77994_a >= recIn2.field_77994_a )) )
	            				&& ( (recIn3 == null && in3 == null ) || (recIn3 != null && in3 != null && recIn3.func_77973_b() == in3.func_77973_b() && ( in3.field_77994_a >= recIn3.field_77994_a )) )
	            				&& ( (recIn4 == null && in4 == null ) || (recIn4 != null && in4 != null && recIn4.func_77973_b() == in4.func_77973_b() && ( in4.field_77994_a >= recIn4.field_77994_a )) )
	            		   )
	               ){ return rec;
	            }
	        }
	    	//when no direct recipe matches, optionally try every ordering of the inputs
	    	if(usePermutations){
	    	// Each matching ordering is searched twice, and the second, identical search supplies
	    	// the return value. The returned recipe holds its inputs in the stored reordered
	    	// sequence. The given order itself is not tried against the reordered list.
	    	if (getCrystalliserPermutationRecipe(in1, in2, in4, in3) != null) return getCrystalliserPermutationRecipe(in1, in2, in4, in3);
	    	if (getCrystalliserPermutationRecipe(in1, in3, in2, in4) != null) return getCrystalliserPermutationRecipe(in1, in3, in2, in4);
	    	if (getCrystalliserPermutationRecipe(in1, in3, in4, in2) != null) return getCrystalliserPermutationRecipe(in1, in3, in4, in2);
	    	if (getCrystalliserPermutationRecipe(in1, in4, in3, in2) != null) return getCrystalliserPermutationRecipe(in1, in4, in3, in2);
	    	if (getCrystalliserPermutationRecipe(in1, in4, in2, in3) != null) return getCrystalliserPermutationRecipe(in1, in4, in2, in3);
	    	if (getCrystalliserPermutationRecipe(in2, in1, in3, in4) != null) return getCrystalliserPermutationRecipe(in2, in1, in3, in4);
	    	if (getCrystalliserPermutationRecipe(in2, in1, in4, in3) != null) return getCrystalliserPermutationRecipe(in2, in1, in4, in3);
	    	if (getCrystalliserPermutationRecipe(in2, in3, in1, in4) != null) return getCrystalliserPermutationRecipe(in2, in3, in1, in4);
	    	if (getCrystalliserPermutationRecipe(in2, in3, in4, in1) != null) return getCrystalliserPermutationRecipe(in2, in3, in4, in1);
	    	if (getCrystalliserPermutationRecipe(in2, in4, in3, in1) != null) return getCrystalliserPermutationRecipe(in2, in4, in3, in1);
	    	if (getCrystalliserPermutationRecipe(in2, in4, in1, in3) != null) return getCrystalliserPermutationRecipe(in2, in4, in1, in3);
	    	if (getCrystalliserPermutationRecipe(in3, in1, in2, in4) != null) return getCrystalliserPermutationRecipe(in3, in1, in2, in4);
	    	if (getCrystalliserPermutationRecipe(in3, in1, in4, in2) != null) return getCrystalliserPermutationRecipe(in3, in1, in4, in2);
	    	if (getCrystalliserPermutationRecipe(in3, in2, in1, in4) != null) return getCrystalliserPermutationRecipe(in3, in2, in1, in4);
	    	if (getCrystalliserPermutationRecipe(in3, in2, in4, in1) != null) return getCrystalliserPermutationRecipe(in3, in2, in4, in1);
	    	if (getCrystalliserPermutationRecipe(in3, in4, in2, in1) != null) return getCrystalliserPermutationRecipe(in3, in4, in2, in1);
	    	if (getCrystalliserPermutationRecipe(in3, in4, in1, in2) != null) return getCrystalliserPermutationRecipe(in3, in4, in1, in2);
	    	if (getCrystalliserPermutationRecipe(in4, in1, in3, in2) != null) return getCrystalliserPermutationRecipe(in4, in1, in3, in2);
	    	if (getCrystalliserPermutationRecipe(in4, in1, in2, in3) != null) return getCrystalliserPermutationRecipe(in4, in1, in2, in3);
	    	if (getCrystalliserPermutationRecipe(in4, in2, in1, in3) != null) return getCrystalliserPermutationRecipe(in4, in2, in1, in3);
	    	if (getCrystalliserPermutationRecipe(in4, in2, in3, in1) != null) return getCrystalliserPermutationRecipe(in4, in2, in3, in1);
	    	if (getCrystalliserPermutationRecipe(in4, in3, in2, in1) != null) return getCrystalliserPermutationRecipe(in4, in3, in2, in1);
	    	if (getCrystalliserPermutationRecipe(in4, in3, in1, in2) != null) return getCrystalliserPermutationRecipe(in4, in3, in1, in2);
	    	}
	       // Reached when nothing matches, or right after the direct pass when usePermutations is
	       // false.
	       return null;
	    }
		
		/**
		 * Applies the same matching rules as the direct pass to the reordered list, and the first
		 * match wins.
		 */
		private static CrystalliserRecipe getCrystalliserPermutationRecipe(ItemStack in1, ItemStack in2, ItemStack in3, ItemStack in4) {
	        // Orderings that put a null input first are skipped: inputs (A, null, B, C) reordered
	        // as (in2, in1, in3, in4) return null here immediately.
	        if(in1 == null) return null;
	    	for(CrystalliserRecipe rec : crystalliserAnyRecipes){
	        	ItemStack recIn1 = rec.Inputs[0];
	        	ItemStack recIn2 = rec.Inputs[1];
	        	ItemStack recIn3 = rec.Inputs[2];
	        	ItemStack recIn4 = rec.Inputs[3];
	            if(		recIn1.func_77973_b() == in1.func_77973_b() 
	            		&& ( in1.field_77994_a >= recIn1.field_77994_a )
	            		&& recIn1.func_77960_j() == in1.func_77960_j()
	            		&& (
	            				( (recIn2 == null && in2 == null ) || (recIn2 != null && in2 != null && recIn2.func_77973_b() == in2.func_77973_b() && ( in2.field_77994_a >= recIn2.field_77994_a )) )
	            				&& ( (recIn3 == null && in3 == null ) || (recIn3 != null && in3 != null && recIn3.func_77973_b() == in3.func_77973_b() && ( in3.field_77994_a >= recIn3.field_77994_a )) )
	            				&& ( (recIn4 == null && in4 == null ) || (recIn4 != null && in4 != null && recIn4.func_77973_b() == in4.func_77973_b() && ( in4.field_77994_a >= recIn4.field_77994_a )) )
	            		   )
	               ){ return rec;
	            }
	        }
	       return null;
	    }
}
