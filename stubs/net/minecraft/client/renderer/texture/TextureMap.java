// Stand-in for Minecraft 1.7.10's block texture map: an icon is registered only when its image
// is on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	public IIcon func_94245_a(final String name) {
		ResourceLocation location = new ResourceLocation(name);
		if (TextureMap.class.getClassLoader().getResource("assets/" + location.func_110624_b() + "/textures/blocks/" + location.func_110623_a() + ".png") == null)
			throw new RuntimeException("Missing block texture " + name);
		return new IIcon() {
			public String func_94215_i() {
				return name;
			}
		};
	}
}
