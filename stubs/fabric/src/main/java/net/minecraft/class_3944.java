// Stand-in for Minecraft's OpenScreenS2CPacket, with Fabric's extra opening data.
package net.minecraft;

public record class_3944(int syncId, class_3917<?> type, class_2561 name, class_9129 data) {
}
