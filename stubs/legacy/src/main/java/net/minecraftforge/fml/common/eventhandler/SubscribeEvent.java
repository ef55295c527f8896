// Stand-in for Forge 1.12.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

/**
 * Lacks Forge's priority and receiveCanceled elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
