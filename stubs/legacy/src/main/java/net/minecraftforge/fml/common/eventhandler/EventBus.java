// Stand-in for Forge 1.12.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    /**
     * Listeners are kept and run in registration order; Forge sorts them by their SubscribeEvent
     * priority.
     */
    private final Map<Method, Object> listeners = new LinkedHashMap<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && isClass == Modifier.isStatic(m.getModifiers())) listeners.put(m, target);
    }

    public boolean post(Event event) {
        for (Map.Entry<Method, Object> l : listeners.entrySet()) {
            Type p = l.getKey().getGenericParameterTypes()[0];
            if (l.getKey().getParameterTypes()[0].isInstance(event)
                    && (!(p instanceof ParameterizedType) || ((ParameterizedType) p).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType()))
                try {
                    l.getKey().invoke(l.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
        }
        // Forge returns whether a cancelable event was canceled.
        return false;
    }
}
