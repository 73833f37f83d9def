// Minecraft stand-in: vanilla tab keys.
package net.minecraft.world.item;

public class CreativeModeTabs
{
    public static final String f_256968_ = "minecraft:ingredients";
}
