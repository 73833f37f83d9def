/*
 * Mod entry point: the constructor registers the common config spec under its own file name, binds
 * the enchantment and creative-tab deferred registers to the mod event bus, adds addCreative
 * there, and puts a SalvagingHandler instance on the global Forge bus. addCreative acts for only
 * one tab key and hands that tab enchanted books for both enchantments.
 */
package net.lormetro.apotheotic_salvager;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.lormetro.apotheotic_salvager.handler.SalvagingHandler;
import net.lormetro.apotheotic_salvager.init.ModCreativeTab;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(ApotheoticSalvager.MOD_ID)
public class ApotheoticSalvager
{


    public static final String MOD_ID = "apotheotic_salvager";
    public static final Logger LOGGER = LogManager.getLogger();

    public ApotheoticSalvager()
    {
        // The mod's own ModConfig has to be written fully qualified because the imported name
        // ModConfig already refers to Forge's config class.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, net.lormetro.apotheotic_salvager.config.ModConfig.SPEC, "apotheotic_salvager.toml");

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModEnchantments.ENCHANTMENTS.register(modBus);
        ModCreativeTab.TABS.register(modBus);

        modBus.addListener(this::addCreative);

        // SalvagingHandler's @SubscribeEvent method is not static, so an instance has to be
        // registered rather than the class.
        MinecraftForge.EVENT_BUS.register(new SalvagingHandler());
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
        if(event.getTabKey() == CreativeModeTabs.f_256968_ )
        {
            event.m_246342_(EnchantedBookItem.m_41161_(
                    new EnchantmentInstance(
                            ModEnchantments.SALVAGING.get(),1
                    )
            ));

            // One book for each level from 1 to 3, the same levels that getBonusChance maps to
            // configured bonuses.
            for (int level = 1; level <= 3; level++)
            {
                event.m_246342_(EnchantedBookItem.m_41161_(
                        new EnchantmentInstance(
                                ModEnchantments.ADVANCED_SALVAGING.get(), level
                        )
                ));
            }
        }
    }
}
