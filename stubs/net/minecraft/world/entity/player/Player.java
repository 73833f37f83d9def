// Minecraft stand-in: a player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends Entity
{
    private final ItemStack mainHand;
    private final ItemStack offHand;

    public Player(Level level, Vec3 position, ItemStack mainHand, ItemStack offHand)
    {
        super(level, position);
        this.mainHand = mainHand;
        this.offHand = offHand;
    }

    /**
     * Both hand getters return whatever was passed in, null included, where Minecraft gives an
     * empty stack.
     */
    public ItemStack m_21205_()
    {
        return mainHand;
    }

    public ItemStack m_21206_()
    {
        return offHand;
    }
}
