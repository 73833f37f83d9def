// Forge stand-in: an event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A class here, while Forge's IEventBus is an interface.
 */
public class IEventBus
{
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
                if (!method.getParameterTypes()[0].isInstance(event)) return;
                try
                {
                    method.invoke(target, event);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    // The event type is erased: a cast to another type fails.
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener)
    {
        listeners.add(event -> {
            try
            {
                listener.accept((T) event);
            }
            catch (ClassCastException otherType)
            {
            }
        });
    }

    public void post(Object event)
    {
        // Listeners run in registration order, with no priorities or cancellation, unlike Forge's
        // bus.
        listeners.forEach(listener -> listener.accept(event));
    }
}
