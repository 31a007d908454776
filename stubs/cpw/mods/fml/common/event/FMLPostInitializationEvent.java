// Stand-in for FML 1.7.10's post-initialization event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
