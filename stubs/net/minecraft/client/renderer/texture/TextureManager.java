// Stand-in for Minecraft 1.7.10's TextureManager: a bind loads the image from the classpath,
// prints the bind, and fails when the image is missing.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
		URL url = TextureManager.class.getClassLoader().getResource("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
		try {
			if (url == null || ImageIO.read(url) == null)
				throw new IOException("no image");
		} catch (IOException e) {
			// Minecraft instead logs and binds its missing texture.
			throw new RuntimeException("Texture " + location + " can't be loaded", e);
		}
		System.out.println("bind " + location);
	}
}
