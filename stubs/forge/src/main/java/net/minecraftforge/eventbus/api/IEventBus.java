// Stand-in for Forge's eventbus IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Adds a listener whose event type is read from the consumer's generic argument. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Adds the @SubscribeEvent methods: static ones of a Class, instance ones of an object. */
    void register(Object target);

    /** Hands the event to every listener of its type, in the order they were added. */
    boolean post(Event event);
}
