// Apotheosis stand-in: a rarity and its salvage.
package dev.shadowsoffire.apotheosis.adventure.loot;

import net.minecraft.world.item.Item;

public record LootRarity(Item material, int minCount, int maxCount)
{
}
