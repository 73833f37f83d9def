// Apotheosis stand-in: salvage of one stack.
package dev.shadowsoffire.apotheosis.adventure.affix.salvaging;

import dev.shadowsoffire.apotheosis.adventure.affix.AffixHelper;
import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SalvagingMenu
{
    public static List<ItemStack> salvageItem(Level level, ItemStack stack)
    {
        List<ItemStack> outputs = new ArrayList<>();
        AffixHelper.AffixData data = AffixHelper.getAffixData(stack);
        if (data == null || data.rarity().material() == null) return outputs;
        LootRarity rarity = data.rarity();
        // Outputs come from the rarity record and the socketed gems here, not from Apotheosis's
        // salvaging recipes.
        outputs.add(new ItemStack(rarity.material(), rarity.minCount() + (int) (level.f_46441_.m_188501_() * (rarity.maxCount() - rarity.minCount() + 1))));
        data.gems().forEach(gem -> outputs.add(new ItemStack(gem.m_41720_(), gem.m_41613_())));
        return outputs;
    }
}
