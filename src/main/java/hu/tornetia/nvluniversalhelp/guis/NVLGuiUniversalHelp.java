/*
 * Client screen that browses the recipe table held in NVLBlockUniversalHelp.recipes: a list of
 * modules (modIndex), each with items (page), each item with one or more recipes (rindex). The
 * click handler only moves these indices. The foreground draw reads them, rewrites the entity's
 * slots when the recipe index changed, draws the texts and sets every button's state. The -1
 * values in prevrindex and previouspage force a reload after init or after a page or module
 * change.
 */
package hu.tornetia.nvluniversalhelp.guis;

import hu.tornetia.nvluniversalhelp.blocks.NVLBlockUniversalHelp;
import hu.tornetia.nvluniversalhelp.common.NVLGuiContainer;
import hu.tornetia.nvluniversalhelp.common.dataclasses.NVLRecipeItem;
import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleItemStackHelper;
import hu.tornetia.nvluniversalhelp.common.modules.NVLModuleRecipeHelper;
import hu.tornetia.nvluniversalhelp.containers.NVLContainerUniversalHelp;
import hu.tornetia.nvluniversalhelp.entities.NVLEntityUniversalHelp;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class NVLGuiUniversalHelp extends NVLGuiContainer {

    /**
     * Recipe count of the current item, refreshed on each draw and -1 until the first one; the
     * next-recipe click uses it as its upper bound.
     */
    private int rcount = -1;

    private int page = 0;
    private int previouspage = -1; // page shown at the previous update, to detect page changes
    private int rindex = 0;
    /**
     * Recipe index whose ingredients are currently in the slots; -1 means the slots must be
     * reloaded on the next draw.
     */
    private int prevrindex = -1;

    /**
     * Index into the module list; the click handler changes it without checks, and the draw
     * enables each module button only while a further module exists.
     */
    private int modIndex = 0;

    /**
     * Simple class name of the shown recipe, used to build its translation key.
     */
    private String recipeKind = "";

    private NVLEntityUniversalHelp e;

    public NVLGuiUniversalHelp(InventoryPlayer inventoryPlayer, NVLEntityUniversalHelp tileEntity) {
        super(new NVLContainerUniversalHelp(inventoryPlayer, tileEntity));

        bg = new ResourceLocation(nvlLogger.getModID().toLowerCase(), "textures/gui/nvlunihelpgui.png");

        e = tileEntity;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Centers the background on the screen, then adds the inherited SHIFTY and SHIFTX offsets.
        field_147009_r = (field_146295_m - SIZEY) / 2 + SHIFTY;
        field_147003_i = (field_146294_l - SIZEX) / 2 + SHIFTX;

        field_146292_n.clear();

        // Button IDs 0 to 5 match both the click handler's checks and the btnList.get indices, so
        // the insertion order must stay as it is.
        btnList.add(new GuiButton(0, field_147003_i + 4, field_147009_r + 24, 20, 19, "<-")); // Previous 0 page button
        btnList.add(new GuiButton(1, field_147003_i + 230, field_147009_r + 24, 20, 19, "->")); // Next 1 page button
        btnList.add(new GuiButton(2, field_147003_i + 98, field_147009_r + 153, 20, 19, "<-")); // Previous 2 recipe button
        btnList.add(new GuiButton(3, field_147003_i + 98, field_147009_r + 120, 20, 19, "->")); // Next 3 recipe button
        btnList.add(new GuiButton(4, field_147003_i + 4, field_147009_r + 4, 20, 19, "<-")); // Previous 4 module button
        btnList.add(new GuiButton(5, field_147003_i + 230, field_147009_r + 4, 20, 19, "->")); // Next 5 module button

        // Every button starts switched off; func_146979_b sets their real state from the current
        // indices on each draw.
        btnList.get(0).field_146124_l = false;
        btnList.get(1).field_146124_l = false;
        btnList.get(2).field_146125_m = false;
        btnList.get(3).field_146125_m = false;
        btnList.get(4).field_146124_l = false;
        btnList.get(5).field_146124_l = false;

        // Resetting both markers makes the next draw reload the slots after the screen is rebuilt.
        prevrindex = -1;
        previouspage = -1;
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {
        if (guibutton.field_146127_k == 0) {
            if (page > 0)
                page--;
        }

        if (guibutton.field_146127_k == 1) {
            // Clamps the page to the last item of the current module.
            if (page < NVLBlockUniversalHelp.recipes.get(modIndex).recipes.size() - 1)
                page++;
        }

        // Any page change restarts at the first recipe and forces a reload, e.g. going from page 2
        // with rindex 3 to page 3 gives rindex 0. Recipe and module clicks leave page unchanged,
        // so this does not fire for them.
        if (page != previouspage) {
            rindex = 0;
            prevrindex = -1;

            previouspage = page;
        }

        if (guibutton.field_146127_k == 2) {
            if (rindex > 0)
                rindex--;
        }

        if (guibutton.field_146127_k == 3) {
            // Bounded by rcount from the last draw.
            if (rindex < rcount - 1)
                rindex++;
        }

        // Switching module resets to its first item and first recipe; previouspage is set to 0 to
        // match page so the page check above stays quiet on the next click.
        if ((guibutton.field_146127_k == 4) || (guibutton.field_146127_k == 5)) // module changed
        {
            if (guibutton.field_146127_k == 4)
                modIndex--;
            if (guibutton.field_146127_k == 5)
                modIndex++;

            rindex = 0;
            prevrindex = -1;

            page = 0;
            previouspage = 0;
        }
    }

    @Override
    protected void func_146979_b(int mx, int my) {
        super.func_146979_b(mx, my);

        // Number of items in the current module; with none, no text is drawn and the page buttons
        // keep their previous state.
        int objcount = NVLBlockUniversalHelp.recipes.get(modIndex).recipes.size();

        if (objcount > 0) {
            // Guards the get below against a page left out of range.
            if ((page >= 0) && (page < objcount)) {
                NVLRecipeItem recipeItem = NVLBlockUniversalHelp.recipes.get(modIndex).recipes.get(page);

                rcount = recipeItem.getRecipeCount();
                btnList.get(2).field_146125_m = (rcount > 1);
                btnList.get(3).field_146125_m = (rcount > 1);

                // Slots are rebuilt only when the recipe index changed, not on every frame.
                if (rindex != prevrindex) {
                    clearSlots();

                    // The result slot is written after clearSlots, which empties only the grid.
                    e.setSlot(9, recipeItem.getTarget());

                    ItemStack[] recipe = NVLModuleRecipeHelper.getRecipeOutput(recipeItem.getRecipe(rindex), 1);
                    for (int i = 0; i < recipe.length; i++)
                        e.setSlot(i, recipe[i]);

                    prevrindex = rindex;

                    // Previous is enabled past the first recipe and next before the last, e.g.
                    // rcount 3 and rindex 2 gives previous on and next off.
                    btnList.get(2).field_146124_l = ((rcount > 1) && (rindex > 0));
                    btnList.get(3).field_146124_l = ((rcount > 1) && (rindex < rcount - 1));

                    recipeKind = recipeItem.getRecipe(rindex).getClass().getSimpleName();
                }

                String s = NVLBlockUniversalHelp.recipes.get(modIndex).MODName;

                ctext(getLocalTextBare(s + ".name"), 128, 10, 0x00FFFF00);

                String lng = recipeItem.getTarget().func_82833_r();
                if (!lng.isEmpty())
                    ctext(lng, 128, 30, 0x00FFFFFF);

                String lngtext;
                // Key is module name + ".HelpGui.Desc." + the target's string with its first five
                // characters dropped; a string shorter than five characters throws here.
                lng = s + ".HelpGui.Desc." + recipeItem.getTarget().func_77977_a().substring(5);
                // A literal backslash-n in the translated text becomes a real line break.
                lngtext = getLocalTextBare(lng).replace("\\n", "\n");
                // The description is drawn only when the lookup returned something other than the
                // key itself.
                if (!lng.equals(lngtext))
                    stext(lngtext, 10, 50, 236, 0xFFFFFF, 10);

                // Single recipe gets the plain heading; otherwise a 1-based counter is appended,
                // e.g. rindex 0 of 3 shows ": 1/3".
                if (rcount == 1)
                    ttext("HelpGui.Recipe", 10, 125, 0x00FFFFDD);
                else
                    ttext("HelpGui.Recipes", ": " + (rindex + 1) + "/" + rcount, 10, 125, 0x00FFFFDD);

                ttext("HelpGui.RecipeKind." + recipeKind, 10, 135, 0x00FFFFAA);
            }

            // Page buttons are enabled only when the module has several items and a neighbor
            // exists in that direction.
            btnList.get(0).field_146124_l = ((objcount > 1) && (page > 0));
            btnList.get(1).field_146124_l = ((objcount > 1) && (page < objcount - 1));
        }

        // The only bounds on modIndex: previous is enabled above 0, next below the last module.
        btnList.get(4).field_146124_l = (modIndex > 0);
        btnList.get(5).field_146124_l = (modIndex < NVLBlockUniversalHelp.recipes.size() - 1);
    }

    /**
     * Empties the nine grid slots only; slot 9 is overwritten by the caller right after.
     */
    private void clearSlots() {
        for (int i = 0; i < 9; i++)
            e.setSlot(i, NVLModuleItemStackHelper.EMPTY);
    }
}
