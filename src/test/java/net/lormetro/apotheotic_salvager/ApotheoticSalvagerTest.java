/*
 * Runs the salvaging mod through the example host and checks four things: its two enchantments and
 * its creative tab after start(), the enchanted books it adds to creative tabs, and how a mob's
 * affixed drop is replaced by its salvage on a kill. The config values, registries and buses are
 * static and shared by every test, so tests that change a config value set it back at their end.
 * Every kill drops AFFIXED, whose rarity gives exactly two material (min 2, max 2) plus its one
 * socketed gem.
 */
package net.lormetro.apotheotic_salvager;

import static example.ExampleHost.*;
import static net.lormetro.apotheotic_salvager.ModEnchantments.*;
import static net.lormetro.apotheotic_salvager.config.ModConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.shadowsoffire.apotheosis.adventure.loot.LootRarity;
import java.nio.file.*;
import java.util.*;
import net.lormetro.apotheotic_salvager.init.ModCreativeTab;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import org.junit.jupiter.api.*;

class ApotheoticSalvagerTest
{
    static final Level LEVEL = new Level(false, 1);
    static final ItemStack AFFIXED = affixed(new LootRarity(new Item("material"), 2, 2), 1);
    /**
     * kill() adds this suffix only to drops it did not pass in: spawned at the host's AT (10.5,
     * 64, -3.5) with a pickup delay of 10.
     */
    static final String NEW = ", new at 10.5 64.0 -3.5, pickup delay 10";
    static final List<String> SALVAGED = List.of("material x2" + NEW, "apotheosis:gem x1" + NEW);

    @BeforeAll
    static void startOnce() throws Exception
    {
        // Written before start() because start is where the file gets read: the config test
        // expects level_1's 30 back as a 0.3 chance.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("apotheotic_salvager.toml"),
                "[advanced_salvaging]\nlevel_1 = 30\nlevel_2 = 5000");
        start();
    }

    static Player player(ItemStack mainHand, ItemStack offHand)
    {
        return new Player(LEVEL, AT, mainHand, offHand);
    }

    static void assertFourBooks(List<ItemStack> books)
    {
        assertEquals(List.of(Map.of(SALVAGING.get(), 1), Map.of(ADVANCED_SALVAGING.get(), 1), Map.of(ADVANCED_SALVAGING.get(), 2),
                Map.of(ADVANCED_SALVAGING.get(), 3)), books.stream().map(book -> book.enchantments).toList());
    }

    @Test
    void startRegistersUnderTheModId()
    {
        assertEquals(Map.of("apotheotic_salvager:salvaging", SALVAGING.get(), "apotheotic_salvager:advanced_salvaging",
                ADVANCED_SALVAGING.get()), net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS);
        assertEquals(Map.of("apotheotic_salvager:tab", ModCreativeTab.TAB.get()), net.minecraft.core.registries.Registries.f_279569_);
    }

    @Test
    void enchantments()
    {
        var s = SALVAGING.get();
        var a = ADVANCED_SALVAGING.get();
        // Pairs with the calls: Salvaging has max level 1 and costs 15 to 61, while Advanced
        // Salvaging has max level 3, minimum costs 35, 45 and 55, maximums 20 higher, and is
        // treasure-only.
        assertEquals(List.of(1, 15, 61, s.rarity.VERY_RARE, 3, 35, 45, 55, 55, 65, 75, a.rarity.RARE, true), List.of(s.m_6586_(),
                s.m_6183_(1), s.m_6175_(1), s.rarity, a.m_6586_(), a.m_6183_(1), a.m_6183_(2), a.m_6183_(3), a.m_6175_(1),
                a.m_6175_(2), a.m_6175_(3), a.rarity, a.m_6591_()));
    }

    @Test
    void modTab()
    {
        var tab = ModCreativeTab.TAB.get();
        assertEquals(List.of("itemGroup.apotheotic_salvager", Map.of(SALVAGING.get(), 1)), List.of(tab.title.key(), tab.icon.get().enchantments));
        assertFourBooks(tab.displayItems());
    }

    @Test
    void onlyTheIngredientsTabGetsTheBooks()
    {
        var ingredients = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256968_, new ArrayList<>());
        var combat = new BuildCreativeModeTabContentsEvent("minecraft:combat", new ArrayList<>());
        List.of(ingredients, combat).forEach(net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus()::post);
        assertFourBooks(ingredients.entries());
        assertEquals(List.of(), combat.entries());
    }

    @Test
    void killReplacesTheAffixedDropWithItsSalvageAtTheMob()
    {
        var gem = new ItemStack(dev.shadowsoffire.apotheosis.adventure.Adventure.Items.GEM.get(), 1);
        // Unaffixed drops keep their place, the affixed sword is removed, and its two material and
        // one gem are added last.
        assertEquals(List.of("apotheosis:gem x1", "bone x2", SALVAGED.get(0), SALVAGED.get(1)),
                kill(LEVEL, player(sword(1, 0), null), gem, AFFIXED, new ItemStack(new Item("bone"), 2)));
    }

    @Test
    void gemsAreDestroyedWithStrippingOff()
    {
        STRIP_GEMS.set(false);
        // With gem stripping off, only the material comes out and the socketed gem is lost.
        assertEquals(SALVAGED.subList(0, 1), kill(LEVEL, player(sword(1, 0), null), AFFIXED));
        STRIP_GEMS.set(true);
    }

    @Test
    void advancedSalvagingDoublesAtFullBonusOnly()
    {
        Player player = player(sword(1, 3), null);
        // Level 3 Advanced Salvaging has a 100% bonus, which doubles each output: material goes
        // from 2 to 4 and the gem from 1 to 2.
        assertEquals(List.of("material x4" + NEW, "apotheosis:gem x2" + NEW), kill(LEVEL, player, AFFIXED));
        ENABLE_ADVANCED_SALVAGING.set(false);
        assertEquals(SALVAGED, kill(LEVEL, player, AFFIXED));
        ENABLE_ADVANCED_SALVAGING.set(true);
        // With a -50 bonus, the counts stay at their normal values.
        LEVEL_3_BONUS.set(-50.0);
        assertEquals(SALVAGED, kill(LEVEL, player, AFFIXED));
        LEVEL_3_BONUS.set(100.0);
    }

    @Test
    void configIsReadAndBonusChanceClamped()
    {
        // Levels 0 to 3 give 0, then level_1's 30 as 0.3, then level_2's 5000, clamped on load to
        // 1000 percent, as 10, and finally level 3's 100 as 1.
        assertEquals(List.of(0f, 0.3f, 10f, 1f), List.of(getBonusChance(0), getBonusChance(1), getBonusChance(2), getBonusChance(3)));
        // set() skips the range check, so -500 comes back as -1.
        LEVEL_3_BONUS.set(-500.0);
        assertEquals(-1f, getBonusChance(3));
        LEVEL_3_BONUS.set(100.0);
    }

    @Test
    void handlerBranches()
    {
        var untouched = List.of("iron_sword x1");
        // Each case below leaves the drop alone: a client-side level, a killer that is not a
        // player, Advanced Salvaging with no Salvaging in either hand, and a rarity with no
        // material, whose salvage is empty.
        assertEquals(untouched, kill(new Level(true, 1), player(sword(1, 0), null), AFFIXED));
        assertEquals(untouched, kill(LEVEL, new Entity(LEVEL, AT), AFFIXED));
        assertEquals(untouched, kill(LEVEL, player(sword(0, 3), sword(0, 3)), AFFIXED));
        assertEquals(untouched, kill(LEVEL, player(sword(1, 0), null), affixed(new LootRarity(null, 0, 0), 1)));
        // The off hand's own level counts, not the main hand's 1000%.
        assertEquals(SALVAGED, kill(LEVEL, player(sword(0, 2), sword(1, 0)), AFFIXED));
    }
}
