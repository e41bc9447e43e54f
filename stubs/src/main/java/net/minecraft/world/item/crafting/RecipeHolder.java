// Stand-in for Minecraft's RecipeHolder (stubs/).
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T extends Recipe>(ResourceLocation id, T value) {
    public T f_291008_() { return value; }
}
