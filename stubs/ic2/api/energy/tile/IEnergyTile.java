// Stand-in for the IC2 API's IEnergyTile: a tile on the energy net.
package ic2.api.energy.tile;

public interface IEnergyTile {
}
