/*
 * Holds the enchantment deferred register for the mod id and the two entries it creates,
 * "salvaging" and "advanced_salvaging". ApotheoticSalvager binds ENCHANTMENTS to the mod bus, and
 * afterwards the creative-tab listener and SalvagingHandler resolve SALVAGING and
 * ADVANCED_SALVAGING with get() when they run.
 */
package net.lormetro.apotheotic_salvager;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lormetro.apotheotic_salvager.enchantment.AdvancedSalvagingEnchantment;
import net.lormetro.apotheotic_salvager.enchantment.SalvagingEnchantment;

public class ModEnchantments
{

    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ApotheoticSalvager.MOD_ID);

    public static final RegistryObject<SalvagingEnchantment> SALVAGING =
            ENCHANTMENTS.register("salvaging", SalvagingEnchantment::new);

    public static final RegistryObject<AdvancedSalvagingEnchantment> ADVANCED_SALVAGING =
            ENCHANTMENTS.register("advanced_salvaging", AdvancedSalvagingEnchantment::new);
}
