// Forge stand-in: config values by dotted path.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec
{
    private final Map<String, ConfigValue<?>> values = new HashMap<>();

    public void load(Config config)
    {
        values.forEach((path, value) -> value.load(config.get(path)));
    }

    public static class Builder
    {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public void push(String name)
        {
            path += name + ".";
        }

        public void pop()
        {
            path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
        }

        public Builder comment(String... lines)
        {
            // Comment lines are ignored, while Forge keeps them for the config file.
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue)
        {
            return add(name, new BooleanValue(), defaultValue, 0, 0);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max)
        {
            return add(name, new DoubleValue(), defaultValue, min, max);
        }

        private <T, V extends ConfigValue<T>> V add(String name, V value, T defaultValue, double min, double max)
        {
            value.value = defaultValue;
            value.min = min;
            value.max = max;
            spec.values.put(path + name, value);
            return value;
        }

        public ForgeConfigSpec build()
        {
            return spec;
        }
    }

    public static class ConfigValue<T>
    {
        T value;
        double min;
        double max;

        public T get()
        {
            // Returns the default before any load, where Forge throws until the config is loaded.
            return value;
        }

        public void set(T value)
        {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        void load(Object read)
        {
            // Out-of-range numbers are clamped to min or max here, while Forge corrects such a
            // value back to its default.
            if (read instanceof Number number) read = Math.max(min, Math.min(max, number.doubleValue()));
            if (value.getClass().isInstance(read)) value = (T) read;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean>
    {
    }

    public static class DoubleValue extends ConfigValue<Double>
    {
    }
}
