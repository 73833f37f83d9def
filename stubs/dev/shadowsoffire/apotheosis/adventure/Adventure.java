// Apotheosis stand-in: the gem item.
package dev.shadowsoffire.apotheosis.adventure;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class Adventure
{
    public static class Items
    {
        private static final Item GEM_ITEM = new Item("apotheosis:gem");
        public static final Supplier<Item> GEM = () -> GEM_ITEM;
    }
}
