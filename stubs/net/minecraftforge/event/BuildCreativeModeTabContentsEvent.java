// Forge stand-in: fills one creative tab.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * The tab key is a string here, not a ResourceKey.
 */
public record BuildCreativeModeTabContentsEvent(String getTabKey, List<ItemStack> entries) implements CreativeModeTab.Output
{
    @Override
    public void m_246342_(ItemStack stack)
    {
        entries.add(stack);
    }
}
