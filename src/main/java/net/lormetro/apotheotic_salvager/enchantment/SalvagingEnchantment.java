/*
 * Defines the very rare, single-level Salvaging enchantment in the VANISHABLE category for the
 * main and off hand. m_6183_ yields 15 at level 1. m_6175_ adds 50 to Enchantment's own m_6183_
 * through super, which bypasses the override here. SalvagingHandler only checks whether this
 * enchantment's level is non-zero.
 */
package net.lormetro.apotheotic_salvager.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SalvagingEnchantment extends Enchantment
{

    public SalvagingEnchantment()
    {
        super(Rarity.VERY_RARE, EnchantmentCategory.VANISHABLE,
                new EquipmentSlot[]{ EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND });
    }

    @Override
    public int m_6586_()
    {
        return 1;
    }

    @Override
    public int m_6183_(int level)
    {
        return 15 + 15 * (level - 1);
    }

    @Override
    public int m_6175_(int level)
    {
        return super.m_6183_(level) + 50;
    }
}
