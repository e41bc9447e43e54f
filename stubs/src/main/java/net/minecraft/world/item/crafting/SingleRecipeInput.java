// Stand-in for Minecraft's SingleRecipeInput (stubs/): the 1.21 recipe input.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) {
}
