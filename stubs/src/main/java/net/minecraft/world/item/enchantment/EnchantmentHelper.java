// Stand-in for Minecraft's EnchantmentHelper (stubs/): an item's enchantment level, and what its
// enchantments make of a block's xp.
package net.minecraft.world.item.enchantment;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** The 1.20 form; every enchantment here has level 1. */
    public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) { return stack.enchantments.contains(enchantment) ? 1 : 0; }

    /** The 1.21 form of the xp a block gives when broken with this tool: none with silk touch. */
    public static int processBlockExperience(ServerLevel level, ItemStack tool, int experience) {
        return getItemEnchantmentLevel(Enchantments.SILK_TOUCH, tool) > 0 ? 0 : experience;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) { return getItemEnchantmentLevel(enchantment, stack); }
}
