// Forge stand-in: reads config/<fileName>.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext
{
    public static ModLoadingContext get()
    {
        return new ModLoadingContext();
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName)
    {
        // Parses config/<fileName> at once and ignores the type, while Forge loads registered
        // configs later.
        spec.load(new TomlParser().parse(Path.of("config", fileName), FileNotFoundAction.READ_NOTHING));
    }
}
