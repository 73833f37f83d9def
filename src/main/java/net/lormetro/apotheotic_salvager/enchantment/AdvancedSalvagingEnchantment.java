/*
 * Defines the rare Advanced Salvaging enchantment in the VANISHABLE category for the main and off
 * hand. m_6586_ returns 3, matching the three levels that get creative books and configured
 * bonuses. m_6183_ gives 35, 45 and 55 for levels 1 to 3, and m_6175_ stays 20 above that.
 */
package net.lormetro.apotheotic_salvager.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class AdvancedSalvagingEnchantment extends Enchantment
{

    public AdvancedSalvagingEnchantment()
    {
        super(Rarity.RARE, EnchantmentCategory.VANISHABLE,
                new EquipmentSlot[]{ EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND });
    }

    @Override
    public int m_6586_()
    {
        return 3;
    }

    @Override
    public int m_6183_(int level)
    {
        return 25 + level * 10;
    }

    @Override
    public int m_6175_(int level)
    {
        return 45 + level * 10;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }
}
