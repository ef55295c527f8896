// Stand-in for Forge 1.12.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.*;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        public final T setRegistryName(String name) {
            ModContainer mod = Loader.instance().activeModContainer();
            if (!name.contains(":")) name = (mod == null ? "minecraft" : mod.getModId()) + ":" + name;
            return setRegistryName(new ResourceLocation(name));
        }

        /**
         * Silently replaces any name already set, where Forge throws once a name exists.
         */
        @SuppressWarnings("unchecked")
        @Override public final T setRegistryName(ResourceLocation name) {
            registryName = name;
            return (T) this;
        }

        @Override public final ResourceLocation getRegistryName() { return registryName; }
    }
}
