// Minecraft stand-in: a dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity
{
    private final ItemStack stack;
    public int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack)
    {
        // No random motion is given, unlike Minecraft's constructor.
        super(level, new Vec3(x, y, z));
        this.stack = stack;
    }

    public ItemStack m_32055_()
    {
        return stack;
    }

    public void m_32010_(int delay)
    {
        this.pickupDelay = delay;
    }
}
