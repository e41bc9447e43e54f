// Stand-in for Minecraft's Recipe (stubs/): one input item and its result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class Recipe {
    public final String input;
    private final ItemStack result;

    public Recipe(String input, ItemStack result) {
        this.input = input;
        this.result = result;
    }

    public ItemStack getResultItem(RegistryAccess registryAccess) { return result; }
    public ItemStack m_8043_(RegistryAccess registryAccess) { return getResultItem(registryAccess); }
}
