/*
 * Client screen that browses the shared recipe store on three levels: mod page, result-item page
 * within that mod, and recipe-variant page for that item. The six buttons call clicked, which
 * moves the page indices and resets the lower levels. render calls getData once tick passes 20.
 * getData reads modStore under its lock, puts the chosen pattern into slots 0 to 8 and the result
 * into slot 9, and refreshes the page maxima and the buttons' enabled states. renderLabels draws
 * the mod ID, the item name and description, and page counters from those fields.
 */
package hu.tornetia.nvluniversalhelp.neoforge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.neoforge.components.gui.NVLButton;
import hu.tornetia.nvluniversalhelp.neoforge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLIntefaceGuiHelper;
import hu.tornetia.nvluniversalhelp.neoforge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class NVLHelpScreen extends AbstractContainerScreen<NVLHelpMenu> implements NVLInterfaceLogger, NVLIntefaceGuiHelper {

    protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath("nvluniversalhelp",
            "textures/gui/help.png");
    /**
     * init copies these into imageWidth and imageHeight before super.init so the base screen
     * centres on them.
     */
    protected int SIZEX = 256;
    protected int SIZEY = 200;
    /**
     * Vertical offset added to the buttons, the background and the labels alike.
     */
    protected int SHIFTY = 0;

    protected static final Component TITLE = NVLHelperTextUtils.getLTT("gui", "nvl_help_screen");
    /**
     * Counts render calls since the last refresh, not game ticks.
     */
    private int tick = 0;
    /**
     * Page indices are zero-based; each max value is a count from the last getData, so valid
     * indices run from 0 to max - 1.
     */
    private int modpage = 0;
    private int maxmodpage = 0;
    private int itempage = 0;
    private int maxitempage = 0;
    private int recipepage = 0;
    private int maxrecipepage = 0;
    /**
     * Translation keys drawn by renderLabels.
     */
    private String modID = "";
    private String itemID = "";
    private NVLButton BtnModUp;
    private NVLButton BtnModDown;
    private NVLButton BtnItemUp;
    private NVLButton BtnItemDown;
    private NVLButton BtnRecipeUp;
    private NVLButton BtnRecipeDown;

    protected Player player;

    public NVLHelpScreen(NVLHelpMenu menu, Inventory playerInventory, Component title) {
        // The title argument is ignored in favour of TITLE.
        super(menu, playerInventory, TITLE);
        player = playerInventory.player;
    }

    @Override
    protected void init() {
        imageHeight = SIZEY;
        imageWidth = SIZEX;
        super.init();
        // The first argument is the ID matched in clicked; x and y are relative to the GUI's
        // top-left corner.
        BtnModDown = addButton(0, 6, 6, 30, 20, "<--");
        BtnModDown.setTooltip(Tooltip.create(NVLHelperTextUtils.getLTT("gui", "screen_btn_mod_down")));

        BtnModUp = addButton(1, 220, 6, 30, 20, "-->");
        BtnModUp.setTooltip(Tooltip.create(NVLHelperTextUtils.getLTT("gui", "screen_btn_mod_up")));

        BtnItemDown = addButton(2, 6, 118, 30, 20, "<--");
        BtnItemDown.setTooltip(Tooltip.create(NVLHelperTextUtils.getLTT("gui", "screen_btn_item_down")));
        BtnItemUp = addButton(3, 220, 118, 30, 20, "-->");
        BtnItemUp.setTooltip(Tooltip.create(NVLHelperTextUtils.getLTT("gui", "screen_btn_item_up")));

        BtnRecipeDown = addButton(4, 36, 156, 30, 20, "<--");
        BtnRecipeDown.setTooltip(Tooltip.create(NVLHelperTextUtils.getLTT("gui", "screen_btn_recipe_down")));
        BtnRecipeUp = addButton(5, 190, 156, 30, 20, "-->");
        BtnRecipeUp.setTooltip(Tooltip.create(NVLHelperTextUtils.getLTT("gui", "screen_btn_recipe_up")));
    }

    private NVLButton addButton(int newID, int x, int y, int w, int h, String key) {
        // Centres the GUI: a width of 480 with imageWidth 256 gives left 112, and a height of 270
        // with imageHeight 200 gives top 35.
        int left = (this.width / 2) - (this.imageWidth / 2);
        int top = (this.height / 2) - (this.imageHeight / 2) + SHIFTY;
        NVLButton btn = new NVLButton(newID, left + x, top + y, w,
                h, Component.literal(key), this::clicked);
        addRenderableWidget(btn);
        return btn;
    }

    /**
     * ターゲットから情報を入手します
     */
    private void getData() {
        synchronized (NVLHelpBlockEntity.modStore) {
            // With an empty store the previous labels and slots stay, and only the button states
            // below are refreshed.
            if (!NVLHelpBlockEntity.modStore.isEmpty()) {
                maxmodpage = NVLHelpBlockEntity.modStore.getCount();
                // Each level checks its index against the current count before reading.
                if (modpage < maxmodpage) {
                    NVLCraftingRecipeStore store = NVLHelpBlockEntity.modStore.getModStore(modpage);
                    modID = store.modID;
                    maxitempage = store.getCount();
                    if (itempage < maxitempage) {
                        ItemStack target = store.getResult(itempage);
                        itemID = target.getItem().getDescriptionId();
                        // Slot 9 holds the result and slots 0 to 8 the grid, matching the block
                        // entity's 10 slots.
                        menu.slots.get(9).set(target);
                        maxrecipepage = store.getVariants(itempage);
                        // clicked keeps recipepage below maxrecipepage and resets it to 0 when the
                        // item or mod changes.
                        ItemStack[] pattern = store.getPattern(itempage, recipepage);
                        for (int i = 0; i < 9; i++) {
                            menu.slots.get(i).set(pattern[i]);
                        }
                    }
                }
            }
        }
        // A forward button is enabled only when a next page exists: at modpage 2 with 3 mods it is
        // disabled.
        if (BtnModUp != null) BtnModUp.active = (modpage < maxmodpage - 1);
        if (BtnModDown != null) BtnModDown.active = modpage > 0;

        if (BtnItemUp != null) BtnItemUp.active = itempage < maxitempage - 1;
        if (BtnItemDown != null) BtnItemDown.active = itempage > 0;

        if (BtnRecipeUp != null) BtnRecipeUp.active = recipepage < maxrecipepage - 1;
        if (BtnRecipeDown != null) BtnRecipeDown.active = recipepage > 0;

        // Restarts the countdown to the next refresh.
        tick = 0;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Same centring as addButton, so the background lines up with the buttons.
        int left = (this.width - this.imageWidth) / 2;
        int top = (this.height - this.imageHeight) / 2;
        guiGraphics.blit(CONTAINER_BACKGROUND, left, top + SHIFTY, 0, 0, this.imageWidth, this.imageHeight);
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics g, int mouseX, int mouseY) {
        // renderLabels draws relative to the GUI origin, so x 128 is the centre of the 256-wide
        // image.
        g.drawCenteredString(font, Component.translatable(modID), 128, SHIFTY + 12, 0x00FFFF);
        g.drawCenteredString(font, Component.translatable(itemID), 128, SHIFTY + 108, 0x88FF88);
        // itempage 0 with 5 items shows "1/5"; before the first getData the maximum is 0 and it
        // shows "1/0".
        drawRight(g, font, (itempage + 1) + "/" + maxitempage, 66, SHIFTY + 124, 0xFF88FF);
        drawRight(g, font, (recipepage + 1) + "/" + maxrecipepage, 66, SHIFTY + 144, 0xFF8888);
        // The description key is the item's description ID plus ".description".
        String s = Component.translatable(itemID + ".description").getString();
        g.drawWordWrap(font, FormattedText.of(s), 6, 30, 244, 0xFFFF88);
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The check uses the value before the increment, so getData first runs on the 22nd render
        // call and then on every 22nd call after it.
        if (tick++ > 20) {
            getData();
        }
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    /**
     * gui click
     *
     * @param button
     */
    public void clicked(Button button) {
        // Every button wired to this handler is made by addButton as an NVLButton.
        int btn = ((NVLButton) button).getID();
        // A mod change resets the item and recipe pages and an item change resets the recipe page;
        // the bounds use the maxima from the last getData.
        if ((btn == 0) && (modpage > 0)) {
            modpage--;
            itempage = 0;
            recipepage = 0;
        }
        if ((btn == 1) && (modpage < maxmodpage - 1)) {
            modpage++;
            itempage = 0;
            recipepage = 0;
        }
        if ((btn == 2) && (itempage > 0)) {
            itempage--;
            recipepage = 0;
        }
        if ((btn == 3) && (itempage < maxitempage - 1)) {
            itempage++;
            recipepage = 0;
        }
        if ((btn == 4) && (recipepage > 0)) {
            recipepage--;
        }
        if ((btn == 5) && (recipepage < maxrecipepage - 1)) {
            recipepage++;
        }
    }
}
