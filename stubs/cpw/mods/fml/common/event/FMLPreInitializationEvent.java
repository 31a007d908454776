// Stand-in for FML 1.7.10's pre-initialization event: the side, the mod's log and config file.
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cpw.mods.fml.relauncher.Side;

public class FMLPreInitializationEvent {
	private final Side side;
	private final File configDir;
	private final String modId;

	public FMLPreInitializationEvent(Side side, File configDir, String modId) {
		this.side = side;
		this.configDir = configDir;
		this.modId = modId;
	}

	public Side getSide() {
		return side;
	}

	public Logger getModLog() {
		return LogManager.getLogger(modId);
	}

	public File getSuggestedConfigurationFile() {
		return new File(configDir, modId + ".cfg");
	}
}
