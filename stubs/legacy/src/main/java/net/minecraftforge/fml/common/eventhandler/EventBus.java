// Stand-in for Forge 1.12 EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> c = isClass ? (Class<?>) target : target.getClass();
        for (Method m : c.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1 || isClass != Modifier.isStatic(m.getModifiers()))
                continue;
            Type p = m.getGenericParameterTypes()[0];
            Type generic = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
            m.setAccessible(true);
            listeners.add(new Object[] { isClass ? null : target, m, generic });
        }
    }

    public boolean post(Event event) {
        for (Object[] l : new ArrayList<>(listeners)) {
            Method m = (Method) l[1];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            if (l[2] != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l[2])) continue;
            try {
                m.invoke(l[0], event);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("event handler " + m, e.getCause() != null ? e.getCause() : e);
            }
        }
        return false;
    }
}
