// Stand-in for Forge 1.12 FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
