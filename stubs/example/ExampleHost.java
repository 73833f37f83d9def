// Example host: loads the mod, builds the tabs and posts a kill.
package example;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.affix.AffixHelper;
import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import java.util.*;
import net.lormetro.apotheotic_salvager.*;
import net.lormetro.apotheotic_salvager.init.ModCreativeTab;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleHost
{
    public static final Vec3 AT = new Vec3(10.5, 64, -3.5);

    public static void main(String[] args)
    {
        start();
        CreativeModeTab modTab = ModCreativeTab.TAB.get();
        print("Mod tab " + modTab.title.key() + ", icon " + describe(modTab.icon.get()), modTab.displayItems());
        var tab = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_, new ArrayList<>());
        // Posts the tab-contents event by hand for one vanilla tab, whereas in Forge the game
        // fires it when filling tabs.
        FMLJavaModLoadingContext.get().getModEventBus().post(tab);
        print("Tab " + tab.getTabKey(), tab.entries());
        // A fixed seed: other arguments salvage the same counts.
        Level level = new Level(false, 42);
        ItemStack[] stacks = { affixed(new LootRarity(new Item("apotheosis:rare_material"), 1, 3), args.length > 1 ? Integer.parseInt(args[1]) : 1),
                new ItemStack(Adventure.Items.GEM.get(), 1), new ItemStack(new Item("bone"), 2) };
        print("Drops before:", List.of(stacks));
        System.out.println("Drops after:");
        kill(level, new Player(level, AT, sword(1, args.length > 0 ? Integer.parseInt(args[0]) : 0), null), stacks)
                .forEach(drop -> System.out.println("  " + drop));
    }

    static void print(String title, List<ItemStack> stacks)
    {
        System.out.println(title);
        stacks.forEach(stack -> System.out.println("  " + describe(stack)));
    }

    public static void start()
    {
        new ApotheoticSalvager();
        // Posts one RegisterEvent with no registry, whereas Forge fires one for each registry
        // itself.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    public static ItemStack sword(int salvaging, int advancedSalvaging)
    {
        ItemStack sword = new ItemStack(new Item("diamond_sword"), 1);
        sword.enchantments.putAll(Map.of(ModEnchantments.SALVAGING.get(), salvaging, ModEnchantments.ADVANCED_SALVAGING.get(), advancedSalvaging));
        return sword;
    }

    public static ItemStack affixed(LootRarity rarity, int gems)
    {
        ItemStack stack = new ItemStack(new Item("iron_sword"), 1);
        AffixHelper.setAffixes(stack, new AffixHelper.AffixData(rarity, List.of("sharp"), Collections.nCopies(gems, new ItemStack(Adventure.Items.GEM.get(), 1))));
        return stack;
    }

    // A mob dies at AT; returns its drops after the game bus had them.
    public static List<String> kill(Level level, Entity killer, ItemStack... stacks)
    {
        List<ItemEntity> drops = new ArrayList<>();
        for (ItemStack stack : stacks) drops.add(new ItemEntity(level, AT.f_82479_, AT.f_82480_, AT.f_82481_, stack));
        // Posts the drops event by hand with a plain Entity as victim, whereas in Forge the game
        // fires it when a living entity dies.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new Entity(level, AT), new DamageSource(killer), drops));
        return drops.stream().map(drop -> describe(drop.m_32055_()) + (List.of(stacks).contains(drop.m_32055_()) ? "" : ", new at "
                + drop.m_20182_().f_82479_ + " " + drop.m_20182_().f_82480_ + " " + drop.m_20182_().f_82481_ + ", pickup delay " + drop.pickupDelay)).toList();
    }

    public static String describe(ItemStack stack)
    {
        String text = stack.m_41720_() + " x" + stack.m_41613_();
        for (var entry : stack.enchantments.entrySet()) text += " " + entry.getKey().getClass().getSimpleName() + " " + entry.getValue();
        return text;
    }
}
