/*
 * Declares the help block entity type in a DeferredRegister under the "nvluniversalhelp"
 * namespace. register(eventBus) attaches that register to the mod bus, so the entry is created
 * during Forge's registry phase and BE_HELP resolves only afterwards.
 */
package hu.tornetia.nvluniversalhelp.forge.Setup;

import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpBlockEntity;
import hu.tornetia.nvluniversalhelp.forge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "nvluniversalhelp");

    /**
     * The supplier runs at registration time and calls NVL_Block_Help.get(), so the block must
     * already be registered; the type accepts only that block, builds entities through
     * NVLHelpBlockEntity's two-argument constructor and passes null as the data-fixer type.
     */
    @SuppressWarnings("DataFlowIssue")
    public static final RegistryObject<BlockEntityType<NVLHelpBlockEntity>> BE_HELP =
        BLOCK_ENTITIES.register("nvl_be_help", () -> BlockEntityType.Builder.of(NVLHelpBlockEntity::new,
                NVLBlockRegistry.NVL_Block_Help.get()).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
