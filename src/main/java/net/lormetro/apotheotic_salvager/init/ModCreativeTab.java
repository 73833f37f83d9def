/*
 * Registers one creative-mode tab for the mod through a deferred register and fills it with
 * enchanted books made from the mod's two salvaging enchantments.
 */
package net.lormetro.apotheotic_salvager.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.lormetro.apotheotic_salvager.ApotheoticSalvager;
import net.lormetro.apotheotic_salvager.ModEnchantments;

public class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, ApotheoticSalvager.MOD_ID);

    /**
     * Each .get() on the enchantments sits inside a lambda, so the lookup runs only when that
     * lambda is called, not when this class loads.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.apotheotic_salvager"))
            .m_257737_(() -> EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.SALVAGING.get(), 1)))
            .m_257501_((parameters, output) -> {
                // The plain salvaging enchantment appears once, at level 1.
                output.m_246342_(EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.SALVAGING.get(), 1)));
                // Gives advanced salvaging at levels 1, 2 and 3, so four books are added in total.
                for(int i = 1; i <= 3; i++){
                    output.m_246342_(EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.ADVANCED_SALVAGING.get(), i)));
                }
            }).m_257652_());
}
