/*
 * Base GUI screen that draws a SIZEX by SIZEY background from bg, centred on screen and offset by
 * SHIFTX and SHIFTY, and offers helpers for plain, localized and wrapped text. On the first
 * func_73866_w_ it saves the font renderer's func_82883_a value and passes true to func_78264_a,
 * and func_146281_b restores the saved value. IOExceptions from the superclass key and button
 * handlers are logged through logLine instead of propagating.
 */
package hu.tornetia.nvluniversalhelp.common;

import hu.tornetia.nvluniversalhelp.common.interfaces.NVLInterfaceLogger;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class NVLGuiContainer extends GuiContainer implements NVLInterfaceLogger {

    /**
     * Must hold the background texture before the first draw, since func_146976_a binds it
     * directly.
     */
    protected ResourceLocation bg;
    protected int SHIFTX = 0;
    protected int SHIFTY = 10;
    protected int SIZEX = 256;
    protected int SIZEY = 256;

    private boolean isUnicode = false;
    /**
     * Guards the save in func_73866_w_, so a repeated call does not record the value the first
     * call forced to true.
     */
    private boolean isFirstRun = true;

    protected List<GuiButton> btnList;

    public NVLGuiContainer(Container c){
        super(c);

        field_147000_g = SIZEX;
        field_146999_f = SIZEY;

        // Same list object as field_146292_n, not a copy, so buttons added under either name
        // appear under both.
        btnList = this.field_146292_n;
    }

    protected String helper(){
        return "[w:"+field_146294_l+",H:"+field_146295_m+",SX:"+this.SIZEX+",SY="+this.SIZEY+",SHX="+this.SHIFTX+",SHY="+this.SHIFTY+"]" ;
    }

    protected void text(String s, int x, int y, int color){
        this.field_146289_q.func_78276_b(s,x,y,color);
    }
    /**
     * The t variants localize s through getLocalText and append t unlocalized; the c variants draw
     * through func_73732_a instead of func_78276_b.
     */
    protected void ttext(String s, int x, int y, int color){
        text(getLocalText(s),x,y,color);
    }
    protected void ttext(String s, String t, int x, int y, int color){
        text(getLocalText(s)+t,x,y,color);
    }
    protected void ctext(String s, int x, int y, int color){
        this.func_73732_a(this.field_146289_q, s, x, y, color);
    }
    protected void cttext(String s, int x, int y, int color){
        ctext(getLocalText(s),x,y,color);
    }
    protected void cttext(String s, String t, int x, int y, int color){
        ctext(getLocalText(s)+t,x,y,color);
    }
    protected void stext(String s, int x, int y, int maxWidth, int color, int lineHeight){
        // The font renderer's field_78288_b is set to lineHeight only for this draw and then
        // restored.
        int save = field_146289_q.field_78288_b;
        field_146289_q.field_78288_b = lineHeight;
        field_146289_q.func_78279_b(s,x,y,maxWidth,color);
        field_146289_q.field_78288_b = save;
    }

    protected GuiTextField createTextField(int id, int x, int y, int w, int h, String text, int size){
        GuiTextField r = new GuiTextField(id,field_146289_q,x,y,w,h);
        r.func_146205_d(true);
        r.func_146195_b(false);
        r.func_146203_f(size);
        r.func_146180_a(text);

        return r;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        if( isFirstRun ) {
            this.isUnicode = this.field_146289_q.func_82883_a();
            this.field_146289_q.func_78264_a(true);
            isFirstRun = false;
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        // A typed 'e' never reaches the superclass handler; every other character is passed on.
        if( typedChar != 'e') {
            try {
                super.func_73869_a(typedChar, keyCode);
            } catch (IOException e) {
                logLine("keyTyped exception: " + e.toString());
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        try {
            super.func_146284_a(button);
        } catch (IOException e) {
            logLine("actionPerformed exception: " + e.toString());

        }
    }

    @Override
    public void func_146281_b() {
        this.field_146289_q.func_78264_a(this.isUnicode);
        super.func_146281_b();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        this.field_146297_k.field_71446_o.func_110577_a(bg);
        // Example: on a 400 by 300 screen with the default 256 size and shifts of 0 and 10, the
        // background is drawn at x 72 and y 32.
        func_73729_b((field_146294_l - SIZEX) / 2 + SHIFTX, (field_146295_m - SIZEY) / 2 + SHIFTY, 0, 0, SIZEX, SIZEY);

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The order is background, then the superclass draw, then func_191948_b, so the last call
        // draws after everything else.
        this.func_146276_q_();

        super.func_73863_a(mouseX, mouseY, partialTicks);


        this.func_191948_b(mouseX, mouseY);
    }
}
