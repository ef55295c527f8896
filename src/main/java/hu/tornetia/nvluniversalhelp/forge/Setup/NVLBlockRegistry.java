/*
 * Declares the help block and its block item through deferred registers. When a creative tab's
 * contents are built, it adds the flagged blocks to the tab whose namespace NVLItemGroup found.
 * The block item goes into NVLItemRegistry.ITEMS, so both registers must be attached to the bus
 * before the block can be used as an item.
 */
package hu.tornetia.nvluniversalhelp.forge.Setup;

import hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock.NVLHelpBlock;
import hu.tornetia.nvluniversalhelp.forge.components.NVLItemGroup;
import hu.tornetia.nvluniversalhelp.forge.components.base_classes.NVLBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NVLBlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, NVLConfig.MOD_ID);

    /**
     * The block needs the right tool to drop, and strength 5.0F sets both its hardness and its
     * blast resistance.
     */
    public static final RegistryObject<Block> NVL_Block_Help = BLOCKS.register("nvl_block_help",
            () -> new NVLHelpBlock(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(5.0F)));

    /**
     * The block item takes the block's name in the item register and reads the block lazily.
     */
    public static final RegistryObject<Item> NVL_Block_Help_Item = NVLItemRegistry.ITEMS.register("nvl_block_help",
            () -> new BlockItem(NVL_Block_Help.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    /**
     * Every tab in the found "nvl" namespace receives the blocks whose flag allows it. Each entry
     * of BLOCKS must be an NVLBlock.
     */
    public static void AddCreative(BuildCreativeModeTabContentsEvent event) {
        // The namespace is looked up lazily, and while tabFound stays empty the lookup repeats on
        // every call.
        if (NVLItemGroup.tabFound.isEmpty()) NVLItemGroup.findTab();
        if (event.getTabKey().location().getNamespace().equals(NVLItemGroup.tabFound)) {
            for (RegistryObject<Block> e : BLOCKS.getEntries()) {
                if (((NVLBlock) e.get()).getRegisterCreativeTab()) {
                    event.accept(e.get());
                }
            }
        }
    }
}
