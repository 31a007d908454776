// Stand-in for FML 1.7.10's Event: the base of what goes over an event bus.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
