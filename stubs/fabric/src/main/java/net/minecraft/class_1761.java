// Stand-in for Minecraft's ItemGroup (creative tab), its Builder and Entries.
package net.minecraft;

import java.util.function.Supplier;

public class class_1761 {
    private class_2561 displayName = class_2561.method_43470("");
    private Supplier<class_1799> icon = () -> class_1799.field_8037;

    public class_2561 method_7737() { return displayName; }

    public class_1799 method_7747() { return icon.get(); }

    public static class class_7913 {
        private final class_1761 group = new class_1761();

        public class_7913 method_47321(class_2561 displayName) {
            group.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            group.icon = iconSupplier;
            return this;
        }

        /**
         * Returns the one group this builder fills, so later setter calls still change it; the
         * game's build() creates a new group.
         */
        public class_1761 method_47324() { return group; }
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
    }
}
