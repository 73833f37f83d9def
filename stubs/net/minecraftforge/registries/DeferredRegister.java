// Forge stand-in: a deferred register.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(Map<String, T> registry, String modid, List<RegistryObject<? extends T>> objects)
{
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid)
    {
        return new DeferredRegister<>(registry, modid, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier)
    {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name, supplier);
        objects.add(object);
        return object;
    }

    public void register(IEventBus bus)
    {
        // Every RegisterEvent fills this register, while Forge fills it only for the event's
        // matching registry.
        bus.addListener((RegisterEvent event) -> objects.forEach(object -> object.create(registry)));
    }
}
