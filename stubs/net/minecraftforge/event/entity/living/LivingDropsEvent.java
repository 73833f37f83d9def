// Forge stand-in: a dead mob's drops.
package net.minecraftforge.event.entity.living;

import java.util.Collection;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * Takes any Entity, where Forge's event holds a LivingEntity.
 */
public record LivingDropsEvent(Entity getEntity, DamageSource getSource, Collection<ItemEntity> getDrops)
{
}
