// Stand-in for Minecraft 1.12.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
    }

    public void func_146205_d(boolean draw) {
    }

    public void func_146195_b(boolean focus) {
    }

    public void func_146203_f(int length) {
    }

    /**
     * The text is dropped here; Minecraft stores it, cut to the length limit.
     */
    public void func_146180_a(String text) {
    }
}
