// Minecraft stand-in: the enchanted book.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem
{
    private static final Item BOOK = new Item("minecraft:enchanted_book");

    public static ItemStack m_41161_(EnchantmentInstance instance)
    {
        ItemStack stack = new ItemStack(BOOK, 1);
        // Goes into the enchantments, not Minecraft's stored book enchantments.
        stack.enchantments.put(instance.enchantment(), instance.level());
        return stack;
    }
}
