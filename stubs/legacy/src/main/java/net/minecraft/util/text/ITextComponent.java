// Stand-in for Minecraft 1.12 ITextComponent.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
