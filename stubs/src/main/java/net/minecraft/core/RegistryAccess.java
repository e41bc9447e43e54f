// Stand-in for Minecraft's RegistryAccess (stubs/): the stand-in registries need no lookup.
package net.minecraft.core;

public class RegistryAccess {
}
