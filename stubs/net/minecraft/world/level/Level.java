// Minecraft stand-in: a level.
package net.minecraft.world.level;

import java.util.Random;

public class Level
{
    public final boolean f_46443_;
    public final RandomSource f_46441_;

    public Level(boolean clientSide, long seed)
    {
        this.f_46443_ = clientSide;
        this.f_46441_ = new RandomSource(seed);
    }

    /**
     * A subclass of java.util.Random, where Minecraft's RandomSource is an interface.
     */
    public static class RandomSource extends Random
    {
        RandomSource(long seed)
        {
            super(seed);
        }

        public float m_188501_()
        {
            return nextFloat();
        }
    }
}
