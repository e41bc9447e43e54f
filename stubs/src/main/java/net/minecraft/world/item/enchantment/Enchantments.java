// Stand-in for Minecraft's Enchantments (stubs/): silk touch, the one enchantment here.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment SILK_TOUCH = new Enchantment("silk_touch"), f_44985_ = SILK_TOUCH;
}
