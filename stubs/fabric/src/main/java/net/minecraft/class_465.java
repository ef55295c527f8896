// Stand-in for Minecraft's HandledScreen: a screen over a screen handler's slots.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    /** Background, widgets, then slots and foreground relative to the panel corner. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        context.dx = field_2776;
        context.dy = field_2800;
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7682()) {
                context.lines.add(String.format("slot %d (%d,%d): %s", slot.field_7874, slot.field_7873 + field_2776, slot.field_7872 + field_2800, slot.method_7677()));
            }
        }
        method_2388(context, mouseX, mouseY);
        context.dx = context.dy = 0;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /**
     * Abstract here, where Minecraft's default draws the screen and inventory titles.
     */
    protected abstract void method_2388(class_332 context, int mouseX, int mouseY);

    /**
     * Empty here; Minecraft draws the hovered slot's item tooltip.
     */
    protected void method_2380(class_332 context, int x, int y) {}
}
