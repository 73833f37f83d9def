// Forge stand-in: fires registration.
package net.minecraftforge.registries;

public class RegisterEvent
{
}
