// Stand-in for Minecraft 1.12.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
