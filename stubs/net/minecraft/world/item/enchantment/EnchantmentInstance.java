// Minecraft stand-in: enchantment with a level.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level)
{
}
