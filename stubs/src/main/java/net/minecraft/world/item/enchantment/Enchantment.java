// Stand-in for Minecraft's Enchantment (stubs/): its id alone.
package net.minecraft.world.item.enchantment;

public record Enchantment(String id) {
}
