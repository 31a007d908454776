/*
 * Keeps a generator tile registered as a tier 1 energy source on the IC2 energy net, and syncs its
 * facing and working flag to clients. The tick method posts a load event once, guarded by
 * addedToEnergyNet. The removal hook and onChunkUnload post the matching unload event and clear
 * the flag, so each load is paired with at most one unload, and all of these act only when
 * field_72995_K is false. The buffer in energy is saved and loaded with facing and isWorking,
 * offered at most 32 at a time, and lowered through drawEnergy.
 */
package talderen.unidye.tileentities;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.api.energy.tile.IEnergySource;
import ic2.api.energy.tile.IEnergyTile;
import ic2.api.network.INetworkDataProvider;
import ic2.api.network.INetworkTileEntityEventListener;
import ic2.api.network.NetworkHelper;
import ic2.api.tile.IWrenchable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;

public class BaseIC2Generator extends TileEntity implements IWrenchable, INetworkDataProvider, INetworkTileEntityEventListener, IEnergyTile, IEnergySource
{
	public short facing = 5;
	public boolean addedToEnergyNet = false;
	private boolean isWorking;
	/**
	 * Shared by every instance. The first constructor call fills it with the two names that
	 * setWorking and setFacing pass to NetworkHelper.updateTileEntityField, and getNetworkedFields
	 * returns it.
	 */
	public static List<String> networkedFields;
	protected boolean created = false;

	/* warning: all inheriting classes must call the constructor
	 * BaseIC2Generator(int)
	 * which specifies a max energy capacity.
	 * */

	public int maxEnergy = 0;
	public int storedEnergy = 0;
	public int producedEU = 0;
	/**
	 * The buffer that getOfferedEnergy offers from, drawEnergy lowers and the NBT methods save and
	 * load.
	 */
	public double energy = 0;

	public BaseIC2Generator(int maxStoredEnergy) {
		maxEnergy = maxStoredEnergy;

		if(networkedFields == null)
		{
			networkedFields = new ArrayList<String>();
			networkedFields.add("isWorking");
			networkedFields.add("facing");
		}
	}

	public void setWorking(boolean value)
	{
		this.isWorking = value;
		NetworkHelper.updateTileEntityField(this, "isWorking");
	}

	public boolean isWorking() {return this.isWorking;}

	@Override
	public void func_145845_h()
	{
		super.func_145845_h();

		// created makes this block run on an instance's first tick only, before the energy-net
		// registration below.
		if(!this.created)
		{
			this.created = true;

			if(!field_145850_b.field_72995_K)
				this.field_145850_b.func_147459_d(this.field_145851_c, this.field_145848_d, this.field_145849_e, field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
		}

		// Registration is retried each tick until it happens, so after an unload clears
		// addedToEnergyNet the next tick posts a fresh load event.
		if(!this.field_145850_b.field_72995_K && !this.addedToEnergyNet)
		{
			MinecraftForge.EVENT_BUS.post(new EnergyTileLoadEvent(this));
			this.addedToEnergyNet = true;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		this.facing = tag.func_74765_d("facing");
		this.energy = tag.func_74769_h("energy");
		this.isWorking = tag.func_74767_n("isWorking");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74780_a("energy", this.energy);
		tag.func_74757_a("isWorking", this.isWorking);
		tag.func_74777_a("facing", this.facing);
	}

	@Override
	public void func_145843_s()
	{
		super.func_145843_s();

		if (!this.field_145850_b.field_72995_K && this.addedToEnergyNet)
		{
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			this.addedToEnergyNet = false;
		}
	}

	public void onChunkUnload()
	{
		if (!this.field_145850_b.field_72995_K && this.addedToEnergyNet)
		{
			MinecraftForge.EVENT_BUS.post(new EnergyTileUnloadEvent(this));
			this.addedToEnergyNet = false;
		}
	}

	@Override
	public boolean emitsEnergyTo(TileEntity receiver, ForgeDirection direction) {
		return true;
	}

	@Override
	public double getOfferedEnergy() {
		// Offers at most 32 per request: with energy at 50 it offers 32, and with energy at 10 it
		// offers 10.
		if(energy > 32)
			return 32;
		return energy;
	}

	@Override
	public void drawEnergy(double amount) {
		// Lowers the buffer by the amount the net reports as taken from the offer.
		energy -= amount;		
	}

	@Override
	public int getSourceTier() {
		return 1;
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
		// Builds a stack of count 1 from the two world lookups at this tile's coordinates.
		return new ItemStack
				(
						this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e),
						1,
						this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e)
						);
	}

	@Override
	public boolean wrenchCanSetFacing(EntityPlayer entityPlayer, int side) {
		// Only sides 2 and above that differ from the current facing pass, so sides 0 and 1 and
		// re-picking the same side return false.
		if ((side >= 2) && (side != this.facing))
			return true;
		else
			return false;
	}

	@Override
	public short getFacing() {
		return this.facing;
	}

	@Override
	public void setFacing(short facing) {
		this.facing = facing;
		// Pushes the new facing to clients under the name listed in networkedFields.
		NetworkHelper.updateTileEntityField(this, "facing");
	}

	@Override
	public List<String> getNetworkedFields() {
		return BaseIC2Generator.networkedFields;
	}
	
	@Override
	public void onNetworkEvent(int event) {}

}
