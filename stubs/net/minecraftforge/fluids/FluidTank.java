// Stand-in for Forge 1.7.10's FluidTank: one fluid up to a capacity, saved in NBT.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
	protected FluidStack fluid;
	protected final int capacity;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	public int getFluidAmount() {
		return fluid == null ? 0 : fluid.amount;
	}

	public FluidTankInfo getInfo() {
		return new FluidTankInfo(fluid == null ? null : new FluidStack(fluid.getFluid(), fluid.amount), capacity);
	}

	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || fluid != null && fluid.getFluid() != resource.getFluid())
			return 0;
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if (doFill)
			fluid = new FluidStack(resource.getFluid(), getFluidAmount() + filled);
		return filled;
	}

	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null)
			return null;
		FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(fluid.amount, maxDrain));
		if (doDrain)
			fluid = fluid.amount == drained.amount ? null : new FluidStack(fluid.getFluid(), fluid.amount - drained.amount);
		return drained;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag) {
		// An empty tank writes nothing here; Forge's writes an "Empty" string tag and reads a
		// fluid only when that tag is absent.
		if (fluid != null) {
			tag.func_74778_a("FluidName", fluid.getFluid().fluidName);
			tag.func_74768_a("Amount", fluid.amount);
		}
		return tag;
	}

	public FluidTank readFromNBT(NBTTagCompound tag) {
		Fluid saved = Fluid.fluids.get(tag.func_74779_i("FluidName"));
		fluid = saved == null ? null : new FluidStack(saved, tag.func_74762_e("Amount"));
		return this;
	}
}
