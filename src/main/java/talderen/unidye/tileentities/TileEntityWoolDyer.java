/*
 * Runs a wool dyeing machine. On each server tick it reads upgrade counts from slots 3 to 5 and
 * resets the inherited voltage limit and buffer from them. It then looks up a recipe for the dye
 * in slot 0 and the wool in slot 1 and advances it. Each tick is paid for from the inherited
 * energy buffer, or from steamTank at twice the EU cost when slot 5 holds anything, and
 * overclocking raises both speed and cost. When tick reaches the recipe time, the inputs are
 * consumed and the output is merged into slot 2. Automation can insert into the wool and dye slots
 * and take only from slot 2, and fluids can only be filled into steamTank.
 */
package talderen.unidye.tileentities;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import talderen.unidye.containers.slots.DyeSlot;
import talderen.unidye.containers.slots.WoolSlot;
import talderen.unidye.recipes.RecipeManager;

public class TileEntityWoolDyer extends BaseIC2Machine implements ISidedInventory, IFluidHandler, IInventory 
{
	/*
	 * slot 0: dye
	 * slot 1: wool
	 * slot 2: output
	 * slot 3: overclocker
	 * slot 4: transformer
	 * slot 5: steam module
	 * */
	
	public int maxCapacity = 1000;
	/**This inventory is used to refer to each slot in the GUI*/
	public ItemStack[] inv;
	/**
	 * progress is a 0 to 100 percentage derived from tick for display; tick counts toward the
	 * recipe time and is reset whenever work stops.
	 */
	public int progress = 0, tick = 0;
	/**
	 * Both are recomputed every tick from the counts in slots 3 and 4.
	 */
	private int overclock = 0, transformer = 0;
	private boolean useSteam = false;
	/**
	 * Set by canWork each time it runs, and read by doWork right after.
	 */
	private RecipeManager.WoolDyerRecipe recipe = null;
	public static List<String> networkedFields;
	
	protected boolean created = false;

    public FluidTank steamTank = new FluidTank(100000);

    /**
     * The LOW_VOLTAGE and 1000 passed up hold only until the first update, which recomputes
     * maxInput and maxEnergy from slot 4.
     */
    public TileEntityWoolDyer()
    {
        super(LOW_VOLTAGE, 1000);
        inv = new ItemStack[6];
    }

    private void doWork() {
        // setWorking is called every tick, whether or not the flag has changed.
        boolean canWork = canWork();
        setWorking(canWork);

        if(!canWork)
        {
            tick = 0;
            progress = 0;
            return;
        }

        int tickMax = recipe.getTime();
        // Progress uses tick before this tick's advance: tick 50 of a 200-tick recipe shows 25.
        progress = (int)((float)tick/tickMax*100f);

        // Each overclocker adds one step per tick: with 3, tick rises by 4 and a 200-tick recipe
        // ends after 50 ticks.
        tick += 1+overclock;

        // Cost per tick is getEU with no overclocker and getEU*4*overclock otherwise, doubled when
        // paid in steam: getEU 2 with 3 overclockers takes 24 energy or 48 steam.
        if(useSteam)
            if(overclock==0)
                steamTank.drain(recipe.getEU()*2, true);
            else
                steamTank.drain(recipe.getEU()*2*4*overclock, true);
        else
            if(overclock==0)
                this.energy -= recipe.getEU();
            else
                this.energy -= recipe.getEU()*4*overclock;

        if(tick<tickMax)
            return;

        // On completion the counters restart and the recipe's dye and wool counts are removed from
        // the input stacks.
        tick = 0;
        progress = 0;

        inv[0].field_77994_a -= recipe.getDye().field_77994_a;
        inv[1].field_77994_a -= recipe.getWool().field_77994_a;

        // Emptied slots are set to null so that the null checks in update treat them as empty.
        if(inv[0].field_77994_a==0)
            inv[0] = null;
        if(inv[1].field_77994_a==0)
            inv[1] = null;

        // The output slot is filled with the copy getOutput returns when it is empty.
        if(inv[2] == null)
            inv[2] = recipe.getOutput();
        else
            inv[2].field_77994_a += recipe.getOutput().field_77994_a;


    }

    private boolean canWork() {

        // update has already ruled out null dye and wool before calling doWork, so inv[1] can be
        // read here.
        recipe = RecipeManager.getWoolDyerRecipe(inv[0], inv[1]);
        if(recipe == null || inv[1].field_77994_a < recipe.getWool().field_77994_a)
            return false;

        // These thresholds equal what doWork deducts for the same upgrade state, so a tick that
        // passes the check can pay its cost.
        if(useSteam)
            if(overclock==0) {
                if (steamTank.getFluidAmount() < recipe.getEU() * 2)
                    return false;
            }
            else {
                if (steamTank.getFluidAmount() < recipe.getEU() * 4 * overclock * 2)
                    return false;
            }
        else
            if(overclock==0) {
                if (this.energy < recipe.getEU())
                    return false;
            }
            else {
                if(this.energy < recipe.getEU()*4*overclock)
                    return false;
            }

        ItemStack product = recipe.getOutput();
        // Work is blocked when the output stack fails func_77969_a against the product, or when
        // adding the product would pass func_77976_d(): with a limit of 64 and a product of 8, a
        // count of 57 blocks and 56 still fits.
        if(inv[2]!=null & product != null && (!product.func_77969_a(inv[2]) | inv[2].field_77994_a>inv[2].func_77976_d()-product.field_77994_a))
            return false;
        return true;
    }

    @Override
	public void func_145845_h()
    {
        super.func_145845_h();

        // Inventory and energy logic runs only where field_72995_K is false; super runs first so
        // energy-net registration is handled before any work.
        if(this.field_145850_b.field_72995_K)
            return;

        update();
    }

    private void update() {
        //Upgrades & logic
        if(inv[3] != null)
            overclock = inv[3].field_77994_a;
        else
            overclock = 0;

        // Transformer count picks the voltage tier, clamped to index 4; 2 transformers allow 512
        // per packet. maxCapacity, and with it the maxEnergy buffer, becomes 1000 per transformer.
        if(inv[4] != null)
        {
            // For example, 7 transformers clamp to index 4 (8192) and give a 7000 buffer, while a
            // count of 1 gives 128 with the same 1000 as no transformer.
            transformer = inv[4].field_77994_a;
            this.maxInput = voltages[transformer>4?4:transformer];
            this.maxCapacity = 1000*transformer;
        }
        else
        {
            transformer = 0;
            this.maxInput = voltages[0];
            this.maxCapacity = 1000;
        }
        // maxEnergy is overwritten every tick, so the base class's demand and clipping follow the
        // current transformer count.
        this.maxEnergy = this.maxCapacity;

        // Any item in slot 5 switches payment to steam; its count does not matter.
        useSteam = inv[5] != null;

        // Missing dye or wool resets progress without calling canWork, which relies on both being
        // present.
        if(inv[0] == null || inv[1] == null)
        {
            tick = 0;
            progress = 0;
            setWorking(false);
            return;
        }
        doWork();
    }
    
    @Override
    public void func_145841_b(NBTTagCompound nbt) {
    	 super.func_145841_b(nbt);
    	 
    	 // These three are saved, but update rebuilds them from slots 3 to 5 on the next server
    	 // tick.
    	 nbt.func_74768_a("overclock", overclock);
    	 nbt.func_74768_a("transformer", transformer);
    	 nbt.func_74757_a("useSteam", useSteam);
    	 
		NBTTagList itemList = new NBTTagList();
		
		//save the inventory contents
		for (int i = 0; i < inv.length; i++)
		{
			ItemStack stack = inv[i];
			if(stack != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				// Each stored stack carries its index as a byte under Slot so the read method can
				// put it back in place; empty slots are left out.
				tag.func_74774_a("Slot", (byte)i);
				stack.func_77955_b(tag);
				itemList.func_74742_a(tag);
			}
		}
		
		// The tank writes its own keys into the same compound as everything else.
		steamTank.writeToNBT(nbt);
		
		//add tag list to compound
		nbt.func_74782_a("Inventory", itemList);
    }
    
    @Override
    public void func_145839_a(NBTTagCompound nbt) {
    	 super.func_145839_a(nbt);
    	 
    	 overclock = nbt.func_74762_e("overclock");
    	 transformer = nbt.func_74762_e("transformer");
    	 useSteam = nbt.func_74767_n("useSteam");
    	 
		NBTTagList tagList = nbt.func_150295_c("Inventory", 10); //10 = NBTTagCompound type
		for (int i = 0; i < tagList.func_74745_c(); i++)
		{
			NBTTagCompound tag = tagList.func_150305_b(i);
			byte slot = tag.func_74771_c("Slot");
			// Indexes outside 0 to 5 are skipped, and slots missing from the list keep whatever
			// they held before.
			if(slot >= 0 && slot < inv.length)
				inv[slot] = ItemStack.func_77949_a(tag);
		}

        steamTank.readFromNBT(nbt);
    }
    
	@Override
	public void func_70305_f() {}
	
	@Override
	public ItemStack func_70298_a(int slot, int amt)
	{
	    ItemStack stack = func_70301_a(slot);
	    if (stack != null)
	    {
	        // A stack no larger than amt leaves the slot whole: count 3 with amt 5 clears the slot
	        // and returns all 3; otherwise the result of func_77979_a(amt) is returned.
	        if (stack.field_77994_a <= amt)
	            func_70299_a(slot, null);
	        else
	        {
	            stack = stack.func_77979_a(amt);
	            if (stack.field_77994_a == 0)
	                func_70299_a(slot, null);
	            }
	        }
	    return stack;
	}
	  
	  @Override
	  public String func_145825_b()
	  {
	    return "unidye.tileentitywooldyer";
	  }
	  
	  @Override
	  public int func_70297_j_()
	  {
	    return 64;
	  }
	  
	  @Override
	  public int func_70302_i_()
	  {
	    return inv.length;
	  }
	  
	  @Override
	  public ItemStack func_70301_a(int i)
	  {
	    return inv[i];
	  }
	  
	  @Override
	  public ItemStack func_70304_b(int slot)
	  {
	    // Returns the slot's stack and empties the slot.
	    ItemStack stack = func_70301_a(slot);
	    if(stack != null)
	    	func_70299_a(slot, null);
	    return stack;
	  }
	  
	  @Override
	  public boolean func_145818_k_()
	  {
	    return true;
	  }
	  
	  @Override
	  public boolean func_94041_b(int slot, ItemStack stack){
	    return true;//TODO add checking for steam machine
	  }
	  
	  @Override
	  public boolean func_70300_a(EntityPlayer player)
	  {
	    // Usable only while the tile at its coordinates is still this one and the value
	    // func_70092_e gives for the block centre (+0.5 on each axis) is under 64.
	    return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c+0.5D, field_145848_d+0.5D, field_145849_e+0.5D) < 64;
	  }
	  
	  @Override
	  public void func_70295_k_() {}
	  
	  @Override
	  public void func_70299_a(int slot, ItemStack stack)
	  {
	    // The stack is stored as given and its count is then clamped to 64, so a stack of 80 is
	    // cut to 64 in place.
	    inv[slot] = stack;
	    if(stack != null && stack.field_77994_a > func_70297_j_())
	      stack.field_77994_a = func_70297_j_();
	  }
	  
	  @Override
	  public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		// Fluid from any side goes to steamTank, up to its 100000 capacity; canFill returns true
		// for every fluid, and both drain methods return null.
		return steamTank.fill(resource, doFill);
	      
	  }
	  
	  @Override
	  public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
	      return null;
	      
	  }
	  
	  @Override
	  public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		  return null;
	      
	  }
	  
	  @Override
	  public boolean canFill(ForgeDirection from, Fluid fluid) {
	      return true;
	  }
	  
	  @Override
	  public boolean canDrain(ForgeDirection from, Fluid fluid) {
	      return false;
	  }
	  
	  @Override
	  public FluidTankInfo[] getTankInfo(ForgeDirection from) {
	      return new FluidTankInfo[]{steamTank.getInfo()};
	  }

     @Override
     public boolean func_102008_b(int slot, ItemStack items, int side)//TODO add isSided() check!
     {
         // Only slot 2, the output, can be pulled from, on any side.
         return slot == 2;
     }

     @Override
     public boolean func_102007_a(int slot, ItemStack items, int side)
     {
         // For slots 1 and 0, both branches of the inner check return true, so acceptance depends
         // only on the item being in WoolSlot.okay or DyeSlot.okay; every other slot refuses
         // insertion.
         if(slot==1)
         {
             int meta = items.func_77960_j(), count = items.field_77994_a;
             if(WoolSlot.okay.contains(items.func_77973_b()))
                 if(items.func_77969_a(new ItemStack(items.func_77973_b(), count, meta)))
                     return true;
                 else
                     return true;
             return false;
         }
//TODO dont forget to make sure that the sum of items in slot 1 and 2 woudnt be > max stack size
         if(slot==0)
         {
             int meta = items.func_77960_j(), count = items.field_77994_a;
             if(DyeSlot.okay.contains(items.func_77973_b()))
                 if(items.func_77969_a(new ItemStack(items.func_77973_b(), count, slot)))
                     return true;
                 else
                     return true;
             return false;
         }
         return false;
     }//Dont let hoppers fill output slot!!

     @Override
     public int[] func_94128_d(int side) {
         // Every side exposes the dye, wool and output slots, so slots 3 to 5 are not reachable by
         // automation.
         return new int[]{0,1,2};
     }
}
