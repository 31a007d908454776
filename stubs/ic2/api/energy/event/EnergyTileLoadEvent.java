// Stand-in for the IC2 API's EnergyTileLoadEvent: posted on Forge's bus so IC2's energy net adds the tile.
package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileLoadEvent extends Event {
	public final IEnergyTile energyTile;

	public EnergyTileLoadEvent(IEnergyTile energyTile) {
		this.energyTile = energyTile;
	}
}
