// Stand-in for Minecraft's RecipeType (stubs/).
package net.minecraft.world.item.crafting;

public class RecipeType<T extends Recipe> {
    public static final RecipeType<Recipe> SMELTING = new RecipeType<>(), f_44108_ = SMELTING;
}
