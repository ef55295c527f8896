/*
 * Shows a paged help browser that walks through crafting recipes grouped by mod, using the shared
 * static modStore on NVLHelpBlockEntity as its data. Every 22nd render frame, getData reads the
 * store for the current mod, item and recipe-variant pages. It copies the result into menu slot 9
 * and the nine pattern stacks into slots 0 to 8, then enables or disables the six arrow buttons.
 * clicked only moves the page indices, so a click shows up on the next refresh. renderLabels draws
 * the mod and item names, the page counters and the item's translated description from those same
 * fields.
 */
package hu.tornetia.nvluniversalhelp.forge.blocks.HelpBlock;

import hu.tornetia.nvluniversalhelp.forge.components.gui.NVLButton;
import hu.tornetia.nvluniversalhelp.forge.components.helpers.NVLHelperTextUtils;
import hu.tornetia.nvluniversalhelp.forge.components.interfaces.NVLIntefaceGuiHelper;
import hu.tornetia.nvluniversalhelp.forge.components.interfaces.NVLInterfaceLogger;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class NVLHelpScreen extends AbstractContainerScreen<NVLHelpMenu> implements NVLInterfaceLogger, NVLIntefaceGuiHelper {

   protected static ResourceLocation CONTAINER_BACKGROUND = ResourceLocation.fromNamespaceAndPath("nvluniversalhelp", "textures/gui/help.png");
   /**
    * Copied into imageWidth and imageHeight by init; SHIFTY moves the background, the buttons and
    * the labels down by the same amount.
    */
   protected int SIZEX = 256;
   protected int SIZEY = 200;
   protected int SHIFTY = 0;
   protected static final Component TITLE = NVLHelperTextUtils.getLTT("gui", "nvl_help_screen");
   /**
    * Frames since the last getData; render compares it against 20 and getData resets it.
    */
   private int tick = 0;

   /**
    * Page indices are zero-based, while each max* field holds the count read by the last getData,
    * so valid indices run from 0 to max-1.
    */
   private int modpage = 0;
   private int maxmodpage = 0;
   private int itempage = 0;
   private int maxitempage = 0;
   private int recipepage = 0;
   private int maxrecipepage = 0;
   /**
    * Used as translation keys: modID comes from the per-mod store and itemID from the result
    * item's description id.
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


   public NVLHelpScreen(NVLHelpMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
      // The pTitle argument is ignored; the screen always uses the fixed TITLE.
      super(pMenu, pPlayerInventory, NVLHelpScreen.TITLE);
      this.player = pPlayerInventory.player;

   }

   @Override
   protected void init() {
      // These must be set before super.init(), because the parent computes leftPos and topPos from
      // them.
      this.imageHeight = SIZEY;
      this.imageWidth = SIZEX;
      super.init();

      // The first argument is the ID that clicked switches on: 0/1 step mods, 2/3 step items and
      // 4/5 step recipe variants.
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
      // The button coordinates are relative to the centred background: with a screen 480 wide,
      // left = 240 - 128 = 112, so the mod-up button at x 220 lands at 332.
      int left = (this.width / 2) - (this.imageWidth / 2);
      int top = (this.height / 2) - (this.imageHeight / 2) + SHIFTY;
      NVLButton btn = new NVLButton(newID, left + x, top + y, w, h, Component.literal(key), this::clicked);
      addRenderableWidget(btn);
      return btn;
   }

   private void getData() {

      // The lock is held across the whole read so that the count and the store fetched by index
      // come from the same state.
      synchronized (NVLHelpBlockEntity.modStore) {
         if(!NVLHelpBlockEntity.modStore.isEmpty()) {
            maxmodpage = NVLHelpBlockEntity.modStore.getCount(); //total
            // Each level is read only while its index is below its count, so a shrunken store
            // leaves the slots and IDs from the previous read in place.
            if (modpage < maxmodpage) {
               NVLCraftingRecipeStore store = NVLHelpBlockEntity.modStore.getModStore(modpage);
               modID = store.modID;
               maxitempage = store.getCount();

               if (itempage < maxitempage) {
                  ItemStack target = store.getResult(itempage);
                  itemID = target.getItem().getDescriptionId();

                  // getPattern must return at least nine stacks, one for each of slots 0 to 8.
                  Slot slot = menu.slots.get(9);
                  slot.set(target);

                  maxrecipepage = store.getVariants(itempage);
                  ItemStack[] pattern = store.getPattern(itempage, recipepage);
                  for (int i = 0; i < 9; i++) {
                     slot = menu.slots.get(i);
                     slot.set(pattern[i]);
                  }
               }
            }
         }
      }

      // The arrows are enabled from the fresh counts: with maxmodpage 3, mod-up is active on pages
      // 0 and 1 and mod-down on pages 1 and 2.
      if(BtnModUp!=null) BtnModUp.active = modpage < maxmodpage - 1;
      if(BtnModDown!=null) BtnModDown.active = modpage > 0;
      if(BtnItemUp!=null) BtnItemUp.active = itempage< maxitempage -1;
      if(BtnItemDown!=null) BtnItemDown.active = itempage>0;
      if(BtnRecipeUp!=null) BtnRecipeUp.active = recipepage< maxrecipepage -1;
      if(BtnRecipeDown!=null) BtnRecipeDown.active = recipepage>0;
      tick = 0;
   }

   @Override
   protected void renderBg(@NotNull GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
      int i = (this.width - this.imageWidth) / 2;
      int j = (this.height - this.imageHeight) / 2;
      pGuiGraphics.blit(CONTAINER_BACKGROUND, i, j + SHIFTY, 0, 0, this.imageWidth, this.imageHeight);
   }

   @Override
   protected void renderLabels(@NotNull GuiGraphics g, int pMouseX, int pMouseY) {
      // The coordinates are relative to the background origin, so x 128 is the centre of the
      // 256-wide image.
      g.drawCenteredString(font,
              Component.translatable(modID),
              128, SHIFTY + 12,
              65535);

      g.drawCenteredString(font,
              Component.translatable(itemID),
              128, SHIFTY + 108,
              8978312);

      // Indices are shown one-based, so itempage 0 of 5 items reads "1/5".
      drawRight(g, font, itempage+1 +"/"+maxitempage, 66, SHIFTY+124,
              16746751);

      drawRight(g, font, recipepage+1 +"/"+maxrecipepage, 66, SHIFTY+144,
              16746632);

      // The description text comes from the translation key itemID + ".description", wrapped at
      // 244 pixels.
      String s = Component.translatable(itemID+".description").getString();
      g.drawWordWrap(font, FormattedText.of(s), 6, 30, 244, 16777096);

   }

   @Override
   public void render(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
      // refresh the displayed data every 21 frames
      if(tick++ > 20) {
         getData();
      }
      super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
      this.renderTooltip(pGuiGraphics, pMouseX, pMouseY);
   }


   /**
    * The bounds checks repeat the buttons' enable rules using the counts from the last getData,
    * because the buttons are not refreshed until then.
    */
   public void clicked(Button button) {
      int btn =((NVLButton)button).getID();

      // Changing the mod resets the item and recipe pages, and changing the item resets the recipe
      // page, so no index outlives the list it pointed into.
      if(btn == 0 && modpage> 0) {
         modpage--;
         itempage = 0;
         recipepage = 0;
      }
      if(btn == 1 && modpage< maxmodpage -1) {
         modpage++;
         itempage = 0;
         recipepage = 0;
      }
      if(btn == 2 && itempage>0) {
         itempage--;
         recipepage = 0;
      }
      if(btn == 3 && itempage< maxitempage -1) {
         itempage++;
         recipepage = 0;
      }
      if(btn == 4 && recipepage> 0) {
         recipepage--;
      }
      if(btn == 5 && recipepage< maxrecipepage -1) {
         recipepage++;
      }
   }
}
