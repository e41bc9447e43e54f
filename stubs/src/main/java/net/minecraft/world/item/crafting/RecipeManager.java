// Stand-in for Minecraft's RecipeManager (stubs/): the furnace's smelting recipes.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RecipeManager {
    /**
     * Only these six recipes exist here; Minecraft loads its recipes from data packs.
     */
    private static final List<RecipeHolder<Recipe>> SMELTING = List.of(
            smelting("raw_iron", "iron_ingot"), smelting("raw_gold", "gold_ingot"), smelting("raw_copper", "copper_ingot"),
            smelting("cobblestone", "stone"), smelting("sand", "glass"), smelting("oak_log", "charcoal"));

    private static RecipeHolder<Recipe> smelting(String input, String result) {
        return new RecipeHolder<>(new ResourceLocation("minecraft", result + "_from_smelting"), new Recipe(input, new ItemStack(result, 1)));
    }

    /** The 1.21 form. */
    public <T extends Recipe> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, SingleRecipeInput input, Level level) {
        return find(type, input.item());
    }

    /** The 1.20 form. */
    public <T extends Recipe> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, SimpleContainer container, Level level) {
        return find(type, container.getItem(0));
    }

    @SuppressWarnings("unchecked")
    private <T extends Recipe> Optional<RecipeHolder<T>> find(RecipeType<T> type, ItemStack stack) {
        // Any type but smelting finds nothing here, and the level is never consulted.
        if (type != RecipeType.SMELTING) return Optional.empty();
        return SMELTING.stream().filter(holder -> holder.value().input.equals(stack.item)).map(holder -> (RecipeHolder<T>) holder).findFirst();
    }

    public <T extends Recipe> Optional<RecipeHolder<T>> m_44015_(RecipeType<T> type, SimpleContainer container, Level level) {
        return getRecipeFor(type, container, level);
    }
}
