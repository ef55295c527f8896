// Stand-in for FML's IModBusEvent: marks events fired on a mod's bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
