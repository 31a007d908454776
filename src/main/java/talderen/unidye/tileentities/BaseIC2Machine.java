/*
 * Keeps a machine tile registered as an IC2 energy sink, buffers incoming energy up to maxEnergy,
 * and syncs facing and the working flag to clients. Registration pairs a load event on the first
 * tick where field_72995_K is false with an unload event from the removal hook or onChunkUnload,
 * and addedToEnergyNet keeps the two paired. Apart from NBT loading, injectEnergy is the only
 * method here that raises energy. maxInput, set in the constructor and public for subclasses to
 * change, decides both the over-limit branch of injectEnergy and the tier that getSinkTier
 * reports.
 */
package talderen.unidye.tileentities;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergyAcceptor;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.network.INetworkDataProvider;
import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.network.NetworkHelper;
import ic2.api.tile.IWrenchable;
import ic2.core.IC2;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class BaseIC2Machine extends TileEntity implements IEnergyTile, INetworkDataProvider, INetworkTileEntityEventListener, IWrenchable, IEnergySink, IEnergyAcceptor {
	
	public short facing = 5;
	public boolean addedToEnergyNet;
	private boolean isWorking;
	/**
	 * Static, so a single list serves every instance of this class and its subclasses; it is
	 * separate from the generator's list.
	 */
	public static List<String> networkedFields;
	protected boolean created = false;
	
	/* warning: all inheriting classes must call the constructor
	 * BaseIC2Machine(int, int)
	 * which specifies the safe machine operating voltage and the max
	 * energy capacity.
	 * */
	
	public int maxEnergy = 0, maxInput;
	
	public double energy = 0;

    /**
     * Per-packet limits by tier, lowest first; voltages holds them in tier order, so tier t
     * corresponds to index t-1.
     */
    public static final int LOW_VOLTAGE = 32, MEDIUM_VOLTAGE = 128, HIGH_VOLTAGE = 512, EXTREME_VOLTAGE = 2048, WTF_VOLTAGE = 8192;
    public static int[] voltages = new int[] { LOW_VOLTAGE, MEDIUM_VOLTAGE, HIGH_VOLTAGE, EXTREME_VOLTAGE, WTF_VOLTAGE };

    public BaseIC2Machine(int safeVoltage, int maxStoredEnergy) {
        maxEnergy = maxStoredEnergy;
        // maxInput is the largest single amount injectEnergy accepts without taking its over-limit
        // branch.
        maxInput = safeVoltage;

        if (networkedFields == null) {
            networkedFields = new ArrayList();
            networkedFields.add("isWorking");
            networkedFields.add("facing");
        }
    }

    public void setWorking(boolean value) {
        isWorking = value;
        NetworkHelper.updateTileEntityField(this, "isWorking");
    }

    public boolean isWorking() {
        return isWorking;
    }

    @Override
	public void func_145845_h()
    {
        super.func_145845_h();
        
		if(!this.created)
		{
			this.created = true;
			
			if(!field_145850_b.field_72995_K)
				this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e));
		}
		
        // This runs after the first-tick block, so the one-time call happens before the tile joins
        // the net on that same tick.
        if(!this.field_145850_b.field_72995_K && !this.addedToEnergyNet) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
            this.addedToEnergyNet = true;
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        facing = tagCompound.func_74765_d("facing");
        energy = tagCompound.func_74769_h("energy");
        isWorking = tagCompound.func_74767_n("isWorking");
    }

    @Override
    public void func_145841_b(NBTTagCompound tagCompound) {
        super.func_145841_b(tagCompound);
        tagCompound.func_74780_a("energy", energy);
        tagCompound.func_74757_a("isWorking", isWorking);
        tagCompound.func_74777_a("facing", facing);
    }

    @Override
    public void func_145843_s(){
        super.func_145843_s();

        if(!this.field_145850_b.field_72995_K & this.addedToEnergyNet) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNet = false;
        }
    }

    public void onChunkUnload() {
        if(!this.field_145850_b.field_72995_K & this.addedToEnergyNet) {
            MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
            addedToEnergyNet = false;
        }
    }

    @Override
    public double getDemandedEnergy() {
        // Asks for exactly the room that is left: a 1000 buffer holding 400 demands 600.
        return maxEnergy-energy;
    }

    @Override
    public double injectEnergy(ForgeDirection directionFrom, double amount, double voltage) {
        // The limit is checked against amount, not the voltage argument: with maxInput 32, an
        // amount of 40 takes this branch and an amount of 32 does not.
        if (amount > maxInput) {
            // over the safe input: blow up and drop off the energy net
            field_145850_b.func_72876_a(null, field_145851_c, field_145848_d, field_145849_e, 2, true);
            // Calling the removal hook posts the unload event and clears addedToEnergyNet, and
            // returning 0 reports nothing left over.
            this.func_145843_s();
            return 0;
        }
        this.energy += amount;
        double overflow = 0;
        // Any excess past maxEnergy is clipped and returned: with maxEnergy 1000 and energy 990,
        // injecting 20 sets energy to 1000 and returns 10.
        if(this.energy>maxEnergy)
        {
            overflow = this.energy-maxEnergy;
            this.energy = maxEnergy;
        }
        return overflow;
    }

    @Override
    public boolean acceptsEnergyFrom(TileEntity emitter, ForgeDirection direction) {
        return true;
    }

    @Override
    public int getSinkTier() {
        // The highest tier whose voltage maxInput still takes; 512 gives tier 3.
        int tier = 1;
        // Each voltage at or below maxInput, from index 1 on, adds one tier: 32 stays at tier 1,
        // and 8192 reaches tier 5 when the index hits the array length.
        while (tier < voltages.length && voltages[tier] <= maxInput)
            tier++;
        return tier;
    }

    @Override
    public boolean wrenchCanRemove(EntityPlayer entityPlayer) {
        return true;
    }

    @Override
    public float getWrenchDropRate() {
        return 1f;
    }

    @Override
    public ItemStack getWrenchDrop(EntityPlayer entityPlayer) {
        return new ItemStack
        (
            this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e),
            1,
            this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e)
        );
    }

    @Override
    public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
        // Sides 0 and 1, and the current facing, are refused.
        if ((side >= 2) && (side != this.facing))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public short getFacing() {
        return this.facing;
    }

    @Override
    public void setFacing(short facing) {
        this.facing = facing;
        // Pushes facing to clients through IC2.network rather than NetworkHelper.
        IC2.network.get().updateTileEntityField(this, "facing");
    }
    @Override
    public void onNetworkEvent(int event) {}

    @Override
    public List<String> getNetworkedFields() {
        return networkedFields;
    }
}
