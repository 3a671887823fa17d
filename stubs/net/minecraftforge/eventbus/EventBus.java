// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Listeners run in registration order and none run after cancellation; Forge honours EventPriority
 * and receiveCanceled.
 */
public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) { listeners.add(new Listener(isClass ? null : target, method)); }
        }
    }

    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (!event.isCanceled() && listener.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method.invoke(listener.target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
        return event.isCanceled();
    }

    private record Listener(Object target, Method method) {}
}
