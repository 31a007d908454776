// Stand-in for LWJGL 2's GL11: there is no GL context here, and a colour draws nothing.
package org.lwjgl.opengl;

public final class GL11 {
	public static void glColor4f(float red, float green, float blue, float alpha) {}
}
