package hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.fabric.components.base_classes.NVLBlockContainer;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Block that carries an NVLHelpBlockEntity and opens its help screen when used with an empty hand.
 */
public class NVLHelpBlock extends NVLBlockContainer {

    public NVLHelpBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NVLHelpBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen is opened only on the server, which sends the position to the client.
        if (!world.field_9236) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof NVLHelpBlockEntity cbe) {
                player.method_17355(cbe);
            }
        }
        // SUCCESS on both sides, even when no help block entity is found at pos.
        return class_1269.field_5812;
    }
}
