/*
 * Client screen for the help block that pages through crafting recipes, grouped by mod and then by
 * result item. Every 22nd render call, getData reads the shared store on NVLHelpBlockEntity under
 * its lock. It copies the chosen recipe's nine pattern stacks and its result into the handler's
 * slots 0–9 and sets which arrow buttons are active. The page counters form a hierarchy: in
 * clicked, changing the mod page resets the item and recipe pages, and changing the item page
 * resets the recipe page. The draw methods show the mod and item names, one-based counters and a
 * translated description.
 */
package hu.tornetia.nvluniversalhelp.fabric.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.fabric.Setup.NVLConfig;
import hu.tornetia.nvluniversalhelp.fabric.components.crafting_recipes.NVLCraftingRecipeStore;
import hu.tornetia.nvluniversalhelp.fabric.components.gui.NVLButton;
import hu.tornetia.nvluniversalhelp.fabric.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLIntefaceGuiHelper;
import hu.tornetia.nvluniversalhelp.fabric.components.interfaces.NVLInterfaceLogger;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_7919;

public class NVLHelpScreen extends class_465<NVLHelpScreenHandler>
        implements NVLInterfaceLogger, NVLIntefaceGuiHelper {

    protected static class_2960 BG = NVLConfig.id("textures/gui/help.png");
    protected int SIZEX = 256;
    protected int SIZEY = 200;
    protected int SHIFTY = 17;
    protected static final class_2561 TITLE = NVLHelperTextUtils.getLTT("gui","nvl_help_screen");
    /**
     * Render calls since the last refresh; method_25394 calls getData once this passes 20.
     */
    private int tick = 0;
    /**
     * modpage, itempage and recipepage are zero-based indexes. Each max field is a count taken
     * from the store, so a page is valid while it is below its max.
     */
    private int modpage = 0;
    private int maxmodpage = 0;
    private int itempage = 0;
    private int maxitempage = 0;
    private int recipepage = 0;
    private int maxrecipepage = 0;
    /**
     * Translation keys drawn as titles; they stay empty until getData finds a mod and an item.
     */
    private String modID = "";
    private String itemID = "";
    private NVLButton BtnModUp;
    private NVLButton BtnModDown;
    private NVLButton BtnItemUp;
    private NVLButton BtnItemDown;
    private NVLButton BtnRecipeUp;
    private NVLButton BtnRecipeDown;

    protected class_1657 player;

    public NVLHelpScreen(NVLHelpScreenHandler pMenu, class_1661 pPlayerInventory, class_2561 pTitle) {
        super(pMenu, pPlayerInventory, TITLE);
        this.player = pPlayerInventory.field_7546;
    }

    /**
     * The background size is set before super.method_25426 because the superclass centres the
     * screen using these fields. Button ids 0–5 are the values clicked dispatches on.
     */
    @Override
    protected void method_25426() {
        field_2779 = SIZEY;
        field_2792 = SIZEX;
        super.method_25426();

        //Mod Btns
        BtnModDown = addButton(0, 6, SHIFTY, 30, 20, "<--");
        BtnModDown.method_47400(class_7919.method_47407((NVLHelperTextUtils.getLTT("gui", "screen_btn_mod_down"))));
        BtnModUp = addButton(1, 220, SHIFTY, 30, 20, "-->");
        BtnModUp.method_47400(class_7919.method_47407((NVLHelperTextUtils.getLTT("gui", "screen_btn_mod_up"))));
        //ITEM Btns
        BtnItemDown = addButton(2, 6, SHIFTY + 112, 30, 20, "<--");
        BtnItemDown.method_47400(class_7919.method_47407((NVLHelperTextUtils.getLTT("gui", "screen_btn_item_down"))));
        BtnItemUp = addButton(3, 220, SHIFTY + 112, 30, 20, "-->");
        BtnItemUp.method_47400(class_7919.method_47407((NVLHelperTextUtils.getLTT("gui", "screen_btn_item_up"))));
        //RECIPE Btns
        BtnRecipeDown = addButton(4, 36, SHIFTY + 150, 30, 20, "<--");
        BtnRecipeDown.method_47400(class_7919.method_47407((NVLHelperTextUtils.getLTT("gui", "screen_btn_recipe_down"))));
        BtnRecipeUp = addButton(5, 190, SHIFTY + 150, 30, 20, "-->");
        BtnRecipeUp.method_47400(class_7919.method_47407((NVLHelperTextUtils.getLTT("gui", "screen_btn_recipe_up"))));
    }

    /**
     * Places a button relative to a box centred on the screen and routes its press to clicked. On
     * a 480-wide screen with the 256-wide background, left is 240 - 128 = 112, so the mod up
     * button sits at x 332.
     */
    private NVLButton addButton(int newID, int x, int y, int w, int h, String key) {
        int left = this.field_22789 / 2 - field_2792 / 2;
        int top = this.field_22790 / 2 - field_2792 / 2 + SHIFTY;
        NVLButton btn = new NVLButton(newID, left + x, top + y, w, h, class_2561.method_43470(key), this::clicked);
        method_37063(btn);
        return btn;
    }

    /**
     * Reads the store only while holding its lock, since NVLHelpBlockEntity fills and clears it
     * under the same lock. Each level is read only when its page is below the count. With 3 mods
     * and modpage 3, nothing below the mod level is touched and the slots keep their old stacks.
     */
    private void getData() {
        synchronized (NVLHelpBlockEntity.modStore) {
            if (!NVLHelpBlockEntity.modStore.isEmpty()) {
                //ModID
                maxmodpage = NVLHelpBlockEntity.modStore.getCount();
                if (modpage < maxmodpage) {
                    NVLCraftingRecipeStore store = NVLHelpBlockEntity.modStore.getModStore(modpage);
                    modID = store.modID;
                    //ItemID
                    maxitempage = store.getCount();
                    if (itempage < maxitempage) {
                        class_1799 target = store.getResult(itempage);
                        itemID = target.method_7909().method_7876();
                        //Target slot
                        this.field_2797.field_7761.get(9).method_53512(target);
                        //recipe
                        maxrecipepage = store.getVariants(itempage);
                        class_1799[] pattern = store.getPattern(itempage, recipepage);
                        // Pattern stacks go to slots 0–8 in the row order used by
                        // NVLHelpScreenHandler.addSlots (x + y * 3), after the result went to slot
                        // 9; the pattern array is read at indexes 0–8.
                        for (int i = 0; i < 9; i++) {
                            this.field_2797.field_7761.get(i).method_53512(pattern[i]);
                        }
                    }
                }
            }
        }
        //Gombok állítás
        if (BtnModUp != null) BtnModUp.field_22763 = (modpage < (maxmodpage - 1));
        if (BtnModDown != null) BtnModDown.field_22763 = (modpage > 0);
        if (BtnItemUp != null) BtnItemUp.field_22763 = (itempage < (maxitempage - 1));
        if (BtnItemDown != null) BtnItemDown.field_22763 = (itempage > 0);
        if (BtnRecipeUp != null) BtnRecipeUp.field_22763 = (recipepage < (maxrecipepage - 1));
        if (BtnRecipeDown != null) BtnRecipeDown.field_22763 = (recipepage > 0);
        // Restarting the counter spaces the next refresh another 22 render calls away.
        tick = 0;
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        // Draws the texture's top-left SIZEX × SIZEY region at the screen origin computed during
        // init.
        graphics.method_25302(BG, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }

    @Override
    protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
        //Title
        dtc(graphics, field_22793, class_2561.method_43471(modID).getString(), 128, (SHIFTY - 4), 0x00FFFF);
        dtc(graphics, field_22793, class_2561.method_43471(itemID).getString(), 128, (SHIFTY + 90), 0x88FF88);

        // Counters are shown one-based, so with no data they read 1/0.
        dtr(graphics, field_22793, (itempage + 1) + "/" + maxitempage, 66, (SHIFTY + 108), 0xFF88FF);
        dtr(graphics, field_22793, (recipepage + 1) + "/" + maxrecipepage, 35, (SHIFTY + 145), 0xFF8888);
        // The description is looked up under the item's translation key plus ".description" and
        // wrapped at 244 pixels.
        class_2561 s = class_2561.method_43471(itemID + ".description");
        graphics.method_51440(field_22793, s, 6, 30, 244, 0xFFFF88);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        // tick is compared before it is incremented, so the call that sees 21 refreshes and
        // getData resets tick to 0, giving a refresh every 22nd call. Until the first refresh, the
        // titles are empty and the counters read 1/0.
        if (tick++ > 20) {
            getData();
        }
        super.method_25394(graphics, mouseX, mouseY, delta);
        // Draws the tooltip of any hovered slot after the rest of the screen.
        method_2380(graphics, mouseX, mouseY);
    }

    /**
     * A page moves only when the new value stays in range, and lower levels reset on each change.
     * The slots show the new page at the next getData, up to 22 render calls later.
     */
    public void clicked(class_4185 button) {
        int btn = ((NVLButton) button).getID();
        //Mod
        if (btn == 0) {
            if (modpage > 0) {
                modpage--;
                itempage = 0;
                recipepage = 0;
            }
        }
        if (btn == 1) {
            if (modpage < (maxmodpage - 1)) {
                modpage++;
                itempage = 0;
                recipepage = 0;
            }
        }
        //Item
        if (btn == 2) {
            if (itempage > 0) {
                itempage--;
                recipepage = 0;
            }
        }
        if (btn == 3) {
            if (itempage < (maxitempage - 1)) {
                itempage++;
                recipepage = 0;
            }
        }
        //Recipe
        if (btn == 4) {
            if (recipepage > 0) {
                recipepage--;
            }
        }
        if (btn == 5) {
            if (recipepage < (maxrecipepage - 1)) {
                recipepage++;
            }
        }
    }
}
