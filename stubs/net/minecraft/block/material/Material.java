// Stand-in for Minecraft 1.7.10's Material: only the iron material the mod names.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material();
}
