// Apotheosis stand-in: a stack's affix data.
package dev.shadowsoffire.apotheosis.adventure.affix;

import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class AffixHelper
{
    public record AffixData(LootRarity rarity, List<String> affixes, List<ItemStack> gems)
    {
    }

    public static void setAffixes(ItemStack stack, AffixData data)
    {
        // Keeps the record object itself in the tag map, where Apotheosis writes affix data as
        // NBT.
        stack.tag.put("affix_data", data);
    }

    public static AffixData getAffixData(ItemStack stack)
    {
        return (AffixData) stack.tag.get("affix_data");
    }

    public static boolean hasAffixes(ItemStack stack)
    {
        return getAffixData(stack) != null && !getAffixData(stack).affixes().isEmpty();
    }
}
