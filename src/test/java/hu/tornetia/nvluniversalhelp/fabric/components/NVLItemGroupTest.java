/*
 * Registers a tab under another nvl mod's namespace before the mod starts, and then checks that
 * the mod adopts that tab: NVL_TAB stays null, tab_found points at the other id, no
 * nvluniversalhelp tab exists, and the help block item still goes into the found tab.
 */
package hu.tornetia.nvluniversalhelp.fabric.components;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Paths;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class NVLItemGroupTest {
    @Test
    void anotherNvlModsTabFoundFirstIsUsedAndNotRegisteredAgain() throws Exception {
        class_2960 other = class_2960.method_60655("nvlother", "nvl_tools_tab");
        class_2378.method_10230(class_7923.field_44687, other, FabricItemGroup.builder().method_47324());
        new Launcher(new PrintStream(OutputStream.nullOutputStream())).start(Paths.get("../examples"));

        assertNull(NVLItemGroup.NVL_TAB);
        assertEquals(other, NVLItemGroup.tab_found.method_29177());
        assertFalse(class_7923.field_44687.method_10250(class_2960.method_60655("nvluniversalhelp", "nvl_tools_tab")));
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(NVLItemGroup.tab_found).invoker().modifyEntries(entries);
        assertEquals("[1 nvluniversalhelp:nvl_block_help]", entries.stacks.toString());
    }
}
