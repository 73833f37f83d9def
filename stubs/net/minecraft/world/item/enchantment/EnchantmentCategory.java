// Minecraft stand-in: enchantment categories.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory
{
    VANISHABLE
}
