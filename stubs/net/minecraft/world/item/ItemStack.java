// Minecraft stand-in: an item stack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack
{
    private final Item item;
    private int count;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    public final Map<String, Object> tag = new HashMap<>();

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_()
    {
        return item;
    }

    public int m_41613_()
    {
        return count;
    }

    public void m_41769_(int amount)
    {
        count += amount;
    }

    /**
     * Only the count decides here, while Minecraft also treats air as empty.
     */
    public boolean m_41619_()
    {
        return count <= 0;
    }

    public int getEnchantmentLevel(Enchantment enchantment)
    {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
