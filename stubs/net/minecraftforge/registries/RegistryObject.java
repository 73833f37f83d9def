// Forge stand-in: a registered entry.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Supplier;

public class RegistryObject<T>
{
    private final String id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String id, Supplier<? extends T> supplier)
    {
        this.id = id;
        this.supplier = supplier;
    }

    void create(Map<String, ? super T> registry)
    {
        value = supplier.get();
        registry.put(id, value);
    }

    public T get()
    {
        // Throws IllegalStateException here, while Forge's RegistryObject throws
        // NullPointerException with this message.
        if (value == null) throw new IllegalStateException("Registry Object not present: " + id);
        return value;
    }
}
