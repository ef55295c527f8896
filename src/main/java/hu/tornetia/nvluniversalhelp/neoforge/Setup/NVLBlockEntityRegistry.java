/*
 * Declares the mod's deferred block entity type register and the help block's entity type, which
 * is bound to the help block and built only when the register fires.
 */
package hu.tornetia.nvluniversalhelp.neoforge.Setup;

import hu.tornetia.nvluniversalhelp.neoforge.NVLUniversalHelp;
import hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock.NVLHelpBlockEntity;
import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLBlockEntityRegistry implements NVLInterfaceLogger {
  public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
      .create(Registries.BLOCK_ENTITY_TYPE, NVLUniversalHelp.MOD_ID);

  /**
   * The builder runs lazily, so NVL_Block_Help.block must already be registered; build(null)
   * attaches no data-fixer type.
   */
  public static final Supplier<BlockEntityType<NVLHelpBlockEntity>> BE_HELP = NVLBlockEntityRegistry.BLOCK_ENTITIES
      .register("nvl_be_help", () -> BlockEntityType.Builder.of(NVLHelpBlockEntity::new, NVLBlockRegistry.NVL_Block_Help.block.get()).build(null));

  /**
   * Must be attached to the mod event bus during construction, before registry events fire.
   */
  public static void register(IEventBus bus) {
    NVLBlockEntityRegistry.BLOCK_ENTITIES.register(bus);
  }
}
