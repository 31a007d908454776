// Stand-in for the IC2 API's EnergyTileUnloadEvent: posted on Forge's bus so IC2's energy net drops the tile.
package ic2.api.energy.event;

import cpw.mods.fml.common.eventhandler.Event;

import ic2.api.energy.tile.IEnergyTile;

public class EnergyTileUnloadEvent extends Event {
	public final IEnergyTile energyTile;

	public EnergyTileUnloadEvent(IEnergyTile energyTile) {
		this.energyTile = energyTile;
	}
}
