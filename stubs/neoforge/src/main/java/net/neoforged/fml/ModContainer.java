// Stand-in for FML's ModContainer: a loaded mod, handed to its @Mod constructor.
package net.neoforged.fml;

public class ModContainer {
}
