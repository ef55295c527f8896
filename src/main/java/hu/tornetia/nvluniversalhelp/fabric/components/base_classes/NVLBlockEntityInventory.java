/*
 * Slot-based inventory for block entities. A subclass sizes it with createInventory, and that call
 * has to come before any other method, because inventory starts null. Non-empty stacks are saved
 * and loaded with their slot index inside a compound named by INVTAG. drops spills only the slots
 * listed in dropList. getPosition searches for a slot where a stack can be added. The screen
 * factory methods send the block position as opening data, and createMenu returns null.
 */
package hu.tornetia.nvluniversalhelp.fabric.components.base_classes;

import hu.tornetia.nvluniversalhelp.fabric.components.data.BlockPosPayload;

import java.util.ArrayList;
import java.util.Collections;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NVLBlockEntityInventory extends NVLBlockEntity implements class_1263, ExtendedScreenHandlerFactory<BlockPosPayload> {
    private static final String INVTAG = "nvluniversalhelp_INV";
    /**
     * Slot indices that drops spills. An empty list spills nothing, and duplicates spill nothing
     * extra, because drops walks the slots and only tests membership.
     */
    protected ArrayList<Integer> dropList = new ArrayList<>();
    protected class_2371<class_1799> inventory;
    protected boolean noChange = true;
    public NVLBlockEntityInventory(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /**
     * Every slot starts as the shared empty stack.
     */
    protected void createInventory(int size){
        inventory = class_2371.method_10213(size, class_1799.field_8037);
    }

    /* NBT */

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        class_2487 data = nbt.method_10562(INVTAG);
        // Type 10 selects compound entries. Slots outside 0..size-1 are skipped, and slots missing
        // from the list keep whatever they already hold, because nothing is cleared first. A stack
        // that fails to parse becomes empty.
        class_2499 nbtList = data.method_10554("Items", 10);

        for(int i = 0; i < nbtList.size(); i++) {
            class_2487 nbtCompound = nbtList.method_10602(i);
            int j = nbtCompound.method_10550("Slot");
            if (j >= 0 && j < inventory.size()) {
                inventory.set(j, class_1799.method_57360(registries, nbtCompound).orElse(class_1799.field_8037));
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        // Only non-empty slots are written, each tagged with its Slot index. The Items list is
        // left out when every slot is empty, but the wrapper compound is always stored.
        class_2487 data = new class_2487();
        class_2499 nbtList = new class_2499();
        for(int i = 0; i < inventory.size(); i++) {
            class_1799 itemStack = inventory.get(i);
            if (!itemStack.method_7960()) {
                class_2487 nbtCompound = new class_2487();
                nbtCompound.method_10569("Slot", i);
                nbtList.add(itemStack.method_57376(registries, nbtCompound));
            }
        }

        if (!nbtList.isEmpty()) {
            data.method_10566("Items", nbtList);
        }

        nbt.method_10566(INVTAG, data);
    }

    /**
     * Example: with dropList [0, 2] and three slots, the stacks in slots 0 and 2 are spawned at
     * x+0.5, y+1, z+1 of the block position, and only when field_11863 is set.
     */
    public void drops() {
        ArrayList<class_1799> drops = new ArrayList<>();
        for(int i = 0; i < inventory.size(); i++) {
            if(dropList.contains(i))
                drops.add(inventory.get(i));
        }

        if(field_11863 != null)
            for(class_1799 drop : drops)
                class_1264.method_5449(field_11863, field_11867.method_10263() + 0.5, field_11867.method_10264() + 1.0, field_11867.method_10260() + 1.0, drop);
    }

    @Override
    public @NotNull class_2561 method_5476() {
        return class_2561.method_43470("");
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        boolean empty = true;
        // Stops at the first non-empty slot.
        for(int i = 0; i < inventory.size() && empty; i++)
            empty = inventory.get(i).method_7960();
        return empty;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return ((slot < inventory.size()) ? inventory.get(slot) : class_1799.field_8037);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 result = class_1799.field_8037;

        if(slot < inventory.size()) {
            result = inventory.get(slot).method_7972();
            if (!result.method_7960()) {
                int count = result.method_7947();
                if (count > amount) {
                    inventory.get(slot).method_7939(count - amount);
                    result.method_7939(amount);
                } else {
                    inventory.set(slot, class_1799.field_8037);
                }
            }
        }

        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 result = class_1799.field_8037;

        if(slot < inventory.size()) {
            result = inventory.get(slot);
            inventory.set(slot, class_1799.field_8037);
        }

        return result;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Stores a copy, so later changes the caller makes to stack do not reach the slot.
        if(slot < inventory.size())
            inventory.set(slot, stack.method_7972());
    }

    @Override
    public void method_5448() {
        Collections.fill(inventory, class_1799.field_8037);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return false;
    }

    @Override
    public BlockPosPayload getScreenOpeningData(class_3222 serverPlayerEntity) {
        return new BlockPosPayload(field_11867);
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return null;
    }

    /**
     * Starting at Start, finds the first slot whose stack matches stack by method_31577. From that
     * slot onward, it looks for one that is empty, or matching and below its max count. It returns
     * the matching index, not the free one, and returns -1 if either is missing. Example: slots [A
     * full, empty, A×10] with stack A and Start 0 give match 0 and free 1, so the result is 0. If
     * no slot matches, the result is -1 even when empty slots exist.
     */
    protected int getPosition(int Start, class_1799 stack) {
        int match = -1;
        int free = -1;
        class_1799 current;
        boolean same;
        // The loop ends as soon as both match and free are found.
        for(int i = Start; i < inventory.size() && (match == -1 || free == -1); i++) {
            current = inventory.get(i);
            same = class_1799.method_31577(current, stack);
            if(match == -1 && same)
                match = i;
            if(match > -1)                                                          //Maybe I can add new stack here
                if(current.method_7960() || (same && current.method_7947() < current.method_7914()))
                    free = i;
        }

        if(match > -1 && free == -1)  //match found, but no space for new stack
            match = -1;

        return match;
    }
}
