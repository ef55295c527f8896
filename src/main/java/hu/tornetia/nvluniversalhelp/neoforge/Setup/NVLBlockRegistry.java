/*
 * Registers the mod's blocks, each paired with a same-named BlockItem in the item register, and
 * lists them in the mod's creative tab. registerBlock creates both entries and wraps their
 * holders; register hooks the block register onto the mod bus, and AddCreative filters entries by
 * each block's own creative-tab flag.
 */
package hu.tornetia.nvluniversalhelp.neoforge.Setup;

import hu.tornetia.nvluniversalhelp.neoforge.NVLUniversalHelp;
import hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock.NVLHelpBlock;
import hu.tornetia.nvluniversalhelp.neoforge.components.NVLItemGroup;
import hu.tornetia.nvluniversalhelp.neoforge.components.base_classes.NVLBlock;
import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NVLBlockRegistry implements NVLInterfaceLogger {
  /**
   * our Block Register
   */
  public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(NVLUniversalHelp.MOD_ID);

  /**
   * Block data construct
   */
  public static class NVLBlockRegistryObject {
    public DeferredHolder<Block, Block> block;
    public DeferredItem<Item> blockItem = null;

    private NVLBlockRegistryObject(DeferredHolder<Block, Block> block) {
      this.block = block;
    }
  }

  /**
   * block administrator
   *
   * @param name     internal name
   * @param supplier creates the block
   *
   * @return object, containing normal and item block types
   */
  private static NVLBlockRegistryObject registerBlock(String name, Supplier<Block> supplier) {
    // BLOCKS must be initialized before this runs, which holds because it is declared above
    // NVL_Block_Help in static initialization order.
    NVLBlockRegistryObject r = new NVLBlockRegistryObject(NVLBlockRegistry.BLOCKS.register(name, supplier));
    // The item supplier reads r.block lazily, so it relies on blocks being created before items
    // when the registries fire.
    r.blockItem = NVLItemRegistry.ITEMS.register(name, () -> new BlockItem(r.block.get(), new Item.Properties()));
    return (r);
  }

  /**
   * block definition
   */
  public static final NVLBlockRegistryObject NVL_Block_Help = registerBlock("nvl_block_help",
      () -> new NVLHelpBlock(Blocks.QUARTZ_BLOCK.properties().requiresCorrectToolForDrops().strength(5.0F)));

  public static void register(IEventBus bus) {
    NVLBlockRegistry.BLOCKS.register(bus);
  }

  /**
   * creative tab of blocks
   *
   * @param event tab contents event to add the blocks to
   */
  public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
    // tabFound is looked up lazily, on the first tab event that finds it empty.
    if (NVLItemGroup.tabFound.isEmpty()) NVLItemGroup.findTab();
    if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
      for (DeferredHolder<Block, ? extends Block> e : NVLBlockRegistry.BLOCKS.getEntries()) {
        // Every block in this register must extend NVLBlock, or the cast throws; blocks whose flag
        // is false are skipped.
        if (((NVLBlock)e.get()).getRegisterCreativeTab()) {
          event.accept(e.get());
        }
      }
    }
  }
}
