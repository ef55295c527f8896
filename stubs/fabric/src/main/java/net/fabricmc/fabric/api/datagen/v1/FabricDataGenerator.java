// Stand-in for Fabric API's FabricDataGenerator: collects the providers a mod adds to its pack.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
    public final List<Object> providers = new ArrayList<>();
}
