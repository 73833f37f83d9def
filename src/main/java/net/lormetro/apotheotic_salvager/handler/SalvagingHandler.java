/*
 * Replaces affixed mob drops with Apotheosis salvage output when the killer holds a Salvaging
 * item. onLivingDrops returns early when level.f_46443_ is set or the source's m_7639_ is not a
 * Player. It then picks the hand stack carrying Salvaging and runs SalvagingMenu.salvageItem on
 * each affixed, non-gem drop. The outputs get gem filtering and Advanced Salvaging bonus rolls,
 * and new item entities take the place of the original drops.
 */
package net.lormetro.apotheotic_salvager.handler;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.affix.AffixHelper;
import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingMenu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.lormetro.apotheotic_salvager.ModEnchantments;
import net.lormetro.apotheotic_salvager.config.ModConfig;

public class SalvagingHandler
{

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event)
    {
        Level level = event.getEntity().m_9236_();
        if(level.f_46443_) return;

        if (!(event.getSource().m_7639_() instanceof Player player))
        {
            return;
        }

        // The main-hand stack wins, and the off hand is checked only if the main hand lacks
        // Salvaging. The Advanced Salvaging level is later read from the chosen stack, so that
        // enchantment on the other hand is ignored.
        ItemStack held = player.m_21205_();
        if (held.getEnchantmentLevel(ModEnchantments.SALVAGING.get()) == 0)
        {
            held = player.m_21206_();
            if (held.getEnchantmentLevel(ModEnchantments.SALVAGING.get()) == 0)
            {
                return;
            }
        }

        Collection<ItemEntity> drops = event.getDrops();
        // Removals and additions are queued and applied after the loop, because editing drops
        // inside the for-each over it could break the iteration.
        List<ItemEntity> toRemove = new ArrayList<>();
        List<ItemStack> toAdd = new ArrayList<>();

        for (ItemEntity entity : drops)
        {
            if (entity == null) continue;
            ItemStack stack = entity.m_32055_();

            if (stack == null || stack.m_41619_()) continue;
            if (stack.m_41720_() == Adventure.Items.GEM.get()) continue;
            if (!AffixHelper.hasAffixes(stack))continue;

            List<ItemStack> outputs = SalvagingMenu.salvageItem(level, stack);

            // A drop with no outputs stays in place because it never reaches toRemove.
            if (outputs.isEmpty()) continue;

            toRemove.add(entity);

            if(!ModConfig.STRIP_GEMS.get())
            {
                outputs.removeIf(s -> s.m_41720_() == Adventure.Items.GEM.get());
            }

            int bonusLevel = held.getEnchantmentLevel(ModEnchantments.ADVANCED_SALVAGING.get());
            float bonusChance = ModConfig.getBonusChance(bonusLevel);

            // A zero or negative chance skips the rolls entirely, so negative bonus settings never
            // shrink the output.
            if (bonusChance > 0)
            {
                // every single item in an output stack rolls separately for one extra copy
                for (ItemStack out : outputs)
                {
                    int count = out.m_41613_();
                    int extra = 0;
                    // Example: a stack of 4 at chance 0.5 makes four rolls; if two pass, extra is
                    // 2 and is passed to m_41769_.
                    for (int i = 0; i < count; i++)
                    {
                        if (level.f_46441_.m_188501_() < bonusChance)
                        {
                            extra++;
                        }
                    }
                    if (extra > 0)
                    {
                        out.m_41769_(extra);
                    }
                }
            }

            for (ItemStack out : outputs)
            {
                if (!out.m_41619_())
                {
                    toAdd.add(out);
                }
            }
        }

        // Nothing was salvaged, so drops stays untouched and no entities are created.
        if (toRemove.isEmpty()) return;

        drops.removeAll(toRemove);

        Vec3 pos = event.getEntity().m_20182_();
        for (ItemStack stack : toAdd)
        {
            // Every replacement entity is placed at the dying entity's m_20182_ position, not
            // where each removed drop lay.
            ItemEntity entity = new ItemEntity(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, stack);
            entity.m_32010_(10);
            drops.add(entity);
        }

    }
}
