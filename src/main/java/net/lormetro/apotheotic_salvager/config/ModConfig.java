/*
 * Builds the common config spec in a static block: an enable switch and three per-level bonus
 * percentages under advanced_salvaging, and a gem-stripping switch under salvaging. It also turns
 * an enchantment level into a bonus fraction. SalvagingHandler reads STRIP_GEMS directly and calls
 * getBonusChance for each salvaged drop, so both use the current config values.
 */
package net.lormetro.apotheotic_salvager.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig
{
    /**
     * These bounds are shared by defineInRange, the generated config comment and the clamp in
     * getBonusChance, so changing them changes all three.
     */
    private static final double MIN_BONUS = -100.0;
    private static final double MAX_BONUS = 1000.0;

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.BooleanValue ENABLE_ADVANCED_SALVAGING;
    public static final ForgeConfigSpec.BooleanValue STRIP_GEMS;
    public static final ForgeConfigSpec.DoubleValue LEVEL_1_BONUS;
    public static final ForgeConfigSpec.DoubleValue LEVEL_2_BONUS;
    public static final ForgeConfigSpec.DoubleValue LEVEL_3_BONUS;

    static
    {
        BUILDER.push("advanced_salvaging");

        ENABLE_ADVANCED_SALVAGING = BUILDER
                .comment("Enable or disable the Advanced Salvaging enchantment effect.",
                         "When disabled, the bonus multiplier does not apply.",
                         "Default: true")
                .define("enable", true);

        BUILDER.pop();
        BUILDER.push("salvaging");
        STRIP_GEMS = BUILDER
                .comment("Strip gems from equipment before salvaging.",
                "When enabled, socketed gems will be removed and dropped as items before the equipment is salvaged.",
                "When disabled, equipment with gems will be salvaged directly, destroying the gems.",
                "Does not affect raw gem drops from mobs.",
                "Default: true")
                .define("stripGems", true);
        BUILDER.pop();
        // Pushing advanced_salvaging again after salvaging was popped puts the level keys on the
        // same path as enable.
        BUILDER.push("advanced_salvaging");

        BUILDER
                .comment("Bonus percentage for each level.",
                        "Valid range: " + (int) MIN_BONUS + " ~ " + (int) MAX_BONUS + " (values outside this range will be clamped).",
                        "The value is a percentage, so 20 = +20%, 50 = +50%, 100 = +100%, -50 = -50%.",
                        "The final output count is increased per-item with this probability.");

        LEVEL_1_BONUS = BUILDER
                .comment("Level I bonus percentage. Default: 20")
                .defineInRange("level_1", 20.0, MIN_BONUS, MAX_BONUS);

        LEVEL_2_BONUS = BUILDER
                .comment("Level II bonus percentage. Default: 50")
                .defineInRange("level_2", 50.0, MIN_BONUS, MAX_BONUS);

        LEVEL_3_BONUS = BUILDER
                .comment("Level III bonus percentage. Default: 100")
                .defineInRange("level_3", 100.0, MIN_BONUS, MAX_BONUS);

        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    /**
     * Returns 0 when the feature is off or the level is not 1 to 3, which covers a held stack
     * without Advanced Salvaging (level 0). Otherwise the percentage is clamped and divided by
     * 100: level 2 at the default 50 gives 0.5, level 3 at 1000 gives 10.0, and -50 gives -0.5.
     * SalvagingHandler treats -0.5 like zero because it only rolls when the chance is above 0.
     */
    public static float getBonusChance(int level)
    {
        if(!ENABLE_ADVANCED_SALVAGING.get())
        {
            return 0.0f;
        }

        double val = switch (level)
        {
            case 1 -> LEVEL_1_BONUS.get();
            case 2 -> LEVEL_2_BONUS.get();
            case 3 -> LEVEL_3_BONUS.get();
            default -> 0.0;
        };
        val = Math.max(MIN_BONUS, Math.min(MAX_BONUS, val));
        return (float) (val / 100.0);
    }
}
