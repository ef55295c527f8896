/*
 * Base for blocks with inventory block entities that spill the entity's marked slots through drops
 * when the block is broken by a player or hit by an explosion. Each of the three overrides calls
 * drops before handing on to super, so the spill comes ahead of the normal handling. Entities that
 * are not NVLBlockEntityInventory, or no entity at all, add nothing.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.base_classes;

import java.util.function.BiConsumer;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public abstract class NVLBlockContainer extends NVLBlock implements class_2343 {
    public NVLBlockContainer(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        // The block is already gone here, so the entity comes from the parameter. Any other entity
        // type drops nothing extra here.
        if(blockEntity instanceof NVLBlockEntityInventory)
            ((NVLBlockEntityInventory)blockEntity).drops();
        // Super runs after the spill, so the block's usual break handling follows the inventory
        // drops.
        super.method_9556(world, player, pos, state, blockEntity, tool);
    }

    @Override
    public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
        // Unlike the break override, this one gets no entity as a parameter and has to look it up
        // at pos in the world.
        class_2586 be = world.method_8321(pos);
        if(be instanceof NVLBlockEntityInventory)
            ((NVLBlockEntityInventory)be).drops();
        super.method_9586(world, pos, explosion);
    }

    @Override
    protected void method_55124(class_2680 state, class_1937 world, class_2338 pos, class_1927 explosion, BiConsumer<class_1799, class_2338> stackMerger) {
        // Spills before super removes the block and its entity.
        class_2586 be = world.method_8321(pos);
        if(be instanceof NVLBlockEntityInventory)
            ((NVLBlockEntityInventory)be).drops();
        super.method_55124(state, world, pos, explosion, stackMerger);
    }
}
