// Stand-in for Minecraft 1.7.10's Explosion: what World.createExplosion hands back.
package net.minecraft.world;

public class Explosion {
}
